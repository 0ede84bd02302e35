package com.dramedor.gazar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dramedor.gazar.service.ServiceBuilder;
import com.dramedor.gazar.ui.activity.MainActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The tests' shop: a MockWebServer that answers each path from replies, with the app pointed at
 * it, and MainActivity started the way the host starts it.
 */
public class AppDriver {

    static final String PRODUCT = "{\"id\":\"101\",\"name_ar\":\"سرير\",\"desc_ar\":\"خشب زان\",\"price\":\"4500\","
            + "\"images\":[\"a.png\",\"b.png\"],\"facebook\":\"https://fb.test/101\",\"twitter\":\"https://tw.test/101\","
            + "\"instgram\":\"https://ig.test/101\",\"whatsapp\":\"2010101\"}";
    static final String HOME = "{\"slider\":[{\"image\":\"s1.png\"},{\"image\":\"s2.png\"},{\"image\":\"s3.png\"}],"
            + "\"ourservices\":[{\"id\":\"1\",\"name\":\"أثاث\",\"image\":\"o1.png\"},{\"id\":\"2\",\"name\":\"أجهزة\",\"image\":\"o2.png\"}],"
            + "\"services\":[{\"id\":\"3\",\"name\":\"نقل\",\"image\":\"t.png\"}],"
            + "\"social\":{\"facebook\":\"https://fb.test/shop\",\"twitter\":\"https://tw.test/shop\",\"instgram\":\"https://ig.test/shop\","
            + "\"whatsapp\":\"2010000\",\"phone\":\"2010001\"}}";

    final MockWebServer server = new MockWebServer();
    final Map<String, MockResponse> replies = new HashMap<>();
    MainActivity activity;

    AppDriver() throws IOException {
        replies.put("/controller/category.php", json(200, HOME));
        replies.put("/controller/sub.php", json(200, "{\"sub\":[{\"id\":\"5\",\"name\":\"غرف النوم\",\"image\":\"c.png\"}]}"));
        replies.put("/controller/products.php", json(200, "{\"products\":[" + PRODUCT + "]}"));
        replies.put("/controller/order.php", json(200, "{\"message-success\":\"done\"}"));
        replies.put("/controller/review.php", json(200, "{\"message-success\":\"done\"}"));
        replies.put("/controller/increments.php", json(200, "{\"message-success\":\"done\"}"));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse reply = replies.get(request.getRequestUrl().encodedPath());
                return reply != null ? reply : json(404, "{\"message\":\"not found\"}");
            }
        });
        server.start();
        System.setProperty(ServiceBuilder.BASE_URL_PROPERTY, server.url("/").toString());
    }

    static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setBody(body);
    }

    MainActivity start() {
        ServiceBuilder.validateRouter(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }
}
