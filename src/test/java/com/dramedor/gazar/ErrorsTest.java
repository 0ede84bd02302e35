/*
 * Checks how the app reacts when a request fails. Each test starts with the home path answering
 * HTTP 500 with a JSON message. Before each new pull or direct call, a test replaces that canned
 * reply in app.replies. Toasts carry the server's message field, a generic text when the body is
 * not JSON, or the connection error once the server is gone. The last test calls the service
 * router directly to see which callback method each status reaches.
 */
package com.dramedor.gazar;

import static com.dramedor.gazar.AppDriver.click;
import static com.dramedor.gazar.AppDriver.json;
import static com.dramedor.gazar.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dramedor.gazar.model.response.HomeResponse;
import com.dramedor.gazar.service.CCallback;
import com.dramedor.gazar.service.ServiceBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;
import retrofit2.Response;

/** Job 14: what the app does with a failed request. */
@RunWith(RobolectricTestRunner.class)
public class ErrorsTest {

    static final String HOME = "/controller/category.php";
    AppDriver app;

    @Before
    public void startWithAFailingHome() throws Exception {
        app = new AppDriver();
        // The reply is set before start so that the very first home request fails and the shop's
        // contacts never load, which the contact-button test relies on.
        app.replies.put(HOME, json(500, "{\"message\":\"عطل في الخادم\"}"));
        app.start();
    }

    /**
     * Waits for two things at once: a toast that begins with the given text, and a stopped swipe
     * spinner. A failure that toasts but leaves the spinner turning still times out.
     */
    void expectToast(String start) throws InterruptedException {
        SwipeRefreshLayout swipe = app.view(R.id.swipe_layout);
        until(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith(start)
                && !swipe.isRefreshing());
    }

    @Test
    public void failedRepliesShowTheirMessageAndStopTheSpinner() throws Exception {
        expectToast("عطل في الخادم");
        app.replies.put(HOME, json(400, "{\"message\":\"طلب خاطئ\"}"));
        app.pull();
        expectToast("طلب خاطئ");
        // An HTML body has no message field to read, so the expected toast is the generic text.
        app.replies.put(HOME, json(502, "<html>Bad gateway</html>"));
        app.pull();
        expectToast("Server Error");
        // With the server shut down the request gets no status at all, so the toast reports the
        // connection failure.
        app.server.shutdown();
        app.pull();
        expectToast("Failed to connect");
    }

    void tapContactsAndSeeNothingOpen() {
        for (int id : new int[] {R.id.facebook_btn, R.id.twitter_btn, R.id.insta_btn, R.id.whatsapp_btn, R.id.call_btn}) {
            click(app.view(id));
            // With no contacts loaded, no tap may launch an intent.
            assertNull(app.started());
        }
    }

    @Test
    public void contactButtonsDoNothingBeforeTheShopsContactsArrive() throws Exception {
        expectToast("عطل في الخادم");
        app.openProduct(5);
        tapContactsAndSeeNothingOpen();
        click(app.view(R.id.app_bar_menu_btn));
        tapContactsAndSeeNothingOpen();
    }

    @Test
    public void onlyHttp400GoesToOnErrorBadRequest() throws Exception {
        String[] got = new String[1];
        CCallback<HomeResponse> callback = new CCallback<HomeResponse>() {
            @Override
            public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response, boolean cached) {
                got[0] = "response " + response.code() + " cached " + cached;
            }

            @Override
            public void onErrorBadRequest(String message) {
                got[0] = "bad request " + message;
            }

            @Override
            public void onFailure(Call<HomeResponse> call, Throwable t) {
            }
        };
        app.replies.put(HOME, json(400, "{\"message\":\"ممنوع\"}"));
        ServiceBuilder.getRouter(app.activity).getHomeResponse().enqueue(callback);
        until(() -> got[0] != null);
        assertEquals("bad request ممنوع", got[0]);
        // Cleared so that the wait below sees only the second call's result.
        got[0] = null;
        app.replies.put(HOME, json(404, "{\"message\":\"ممنوع\"}"));
        ServiceBuilder.getRouter(app.activity).getHomeResponse().enqueue(callback);
        until(() -> got[0] != null);
        // A 404 does not go to onErrorBadRequest; it reaches onResponse as an ordinary response
        // marked as not cached.
        assertEquals("response 404 cached false", got[0]);
    }
}
