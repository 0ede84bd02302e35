package com.dramedor.gazar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dramedor.gazar.model.response.SubCategoryResponse;
import com.dramedor.gazar.service.ServiceBuilder;
import com.dramedor.gazar.ui.activity.MainActivity;
import com.dramedor.gazar.utils.Common;
import com.google.gson.Gson;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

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
    ActivityController<MainActivity> controller;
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
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    /** What a rotation does: the activity is destroyed and made again from its saved state. */
    void rotate() {
        activity = controller.recreate().get();
        idle();
    }

    /** Starts the app and waits until the home screen shows the two services of HOME. */
    void startHome() throws InterruptedException {
        start();
        RecyclerView services = view(R.id.home_category_recycler);
        until(() -> services.getAdapter().getItemCount() == 2);
    }

    /** Opens page 5 or 7, a product's details, for the product that PRODUCT describes. */
    void openProduct(int page) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Common.MAIN_CATEGORY, new Gson().fromJson(PRODUCT, SubCategoryResponse.ProductsEntity.class));
        activity.switchToPage(page, bundle, R.string.app_name);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, where the server's replies arrive, until done holds (5 s at most). */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Gives a request that the app might send the time to arrive and be answered. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(30);
        }
    }

    /** The next request to a path that starts with path, or null. */
    RecordedRequest take(String path) throws InterruptedException {
        for (RecordedRequest r; (r = server.takeRequest(5, TimeUnit.SECONDS)) != null; ) {
            if (r.getPath().startsWith(path)) return r;
        }
        return null;
    }

    /** The page on top, the fragment last put into head_container. */
    Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.head_container);
    }

    <T extends View> T view(int id) {
        return page().getView().findViewById(id);
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Taps an item of the page's list once the server's reply has put it on screen. */
    void tap(int listId, int position) throws InterruptedException {
        RecyclerView list = view(listId);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** What a pull on the page's SwipeRefreshLayout does. */
    void pull() {
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(view(R.id.swipe_layout), "mListener").onRefresh();
        idle();
    }

    static void online(boolean online) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        }
    }

    Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }
}
