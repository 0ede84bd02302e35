/*
 * Exercises the home screen against canned server replies: the slider and its indicator, the
 * slider's timed advance, the two service tabs, the shop's link and call buttons, the rating
 * dialog and the progress HUD. Every test starts from app.startHome, so the home request has
 * already been made. The test that counts server requests first takes that home request.
 */
package com.dramedor.gazar;

import static com.dramedor.gazar.AppDriver.click;
import static com.dramedor.gazar.AppDriver.settle;
import static com.dramedor.gazar.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dramedor.gazar.adapter.OtherCategoryAdapter;
import com.dramedor.gazar.ui.activity.MainActivity;
import com.dramedor.gazar.ui.fragment.CommentDialog;

import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1, 2, 9 (home), 10 and 15: the home screen and what it offers. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    AppDriver app;
    RecyclerView services;

    @Before
    public void startHome() throws Exception {
        app = new AppDriver();
        app.startHome();
        // Both tabs show their lists in this one recycler; the tab buttons swap its adapter, not
        // the view.
        services = app.view(R.id.home_category_recycler);
    }

    @Test
    public void homeShowsSliderAndServicesAdvancesAndRefreshes() throws Exception {
        RecordedRequest home = app.take("/controller/category.php");
        // The home request is sent with a JSON content type.
        assertEquals("application/json", home.getHeader("Content-Type"));
        RecyclerView slider = app.view(R.id.home_slider_recycler);
        assertEquals(3, slider.getAdapter().getItemCount());
        // The indicator holds one child per slide, so three slides give three dots.
        assertEquals(3, ((ViewGroup) app.view(R.id.home_slider_indicator)).getChildCount());
        // Layout has to run first, or findViewHolderForAdapterPosition returns null for row 1.
        AppDriver.idle();
        TextView name = services.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name_txt);
        assertEquals("أجهزة", name.getText().toString());

        // Running the main looper for 16 seconds of Android time lets the slider's timer fire. The
        // slider is expected to have moved from slide 0 to slide 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(1, ((LinearLayoutManager) slider.getLayoutManager()).findFirstVisibleItemPosition());

        app.pull();
        // A pull sends the home request again.
        assertTrue(app.take("/controller/category.php") != null);
        SwipeRefreshLayout swipe = app.view(R.id.swipe_layout);
        until(() -> !swipe.isRefreshing());
    }

    @Test
    public void tabsSwapTheListsAndTheButtonColours() {
        Button our = app.view(R.id.our_services_btn);
        Button other = app.view(R.id.other_services_btn);
        View partners = app.view(R.id.parteners_txt);
        // The other tab's list holds one item and shows the partners label. The selected tab's
        // text turns white and the other tab's text turns black_gray.
        click(other);
        assertTrue(services.getAdapter() instanceof OtherCategoryAdapter);
        assertEquals(1, services.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, partners.getVisibility());
        assertEquals(app.activity.getColor(R.color.white), other.getCurrentTextColor());
        assertEquals(app.activity.getColor(R.color.black_gray), our.getCurrentTextColor());
        // Switching back restores the two-item list and hides the partners label.
        click(our);
        assertEquals(2, services.getAdapter().getItemCount());
        assertEquals(View.GONE, partners.getVisibility());
        assertEquals(app.activity.getColor(R.color.white), our.getCurrentTextColor());
    }

    @Test
    public void socialButtonsOpenTheShopsLinks() {
        int[] buttons = {R.id.facebook_btn, R.id.twitter_btn, R.id.insta_btn, R.id.website_btn, R.id.whatsapp_btn};
        String[] links = {"https://fb.test/shop", "https://tw.test/shop", "https://ig.test/shop", "http://shop.example",
                "https://api.whatsapp.com/send?phone=2010000"};
        // Buttons and links are paired by index. Each tap must launch a VIEW intent carrying the
        // matching link.
        for (int i = 0; i < buttons.length; i++) {
            click(app.view(buttons[i]));
            Intent intent = app.started();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(links[i], intent.getDataString());
        }
        // The call button dials instead of viewing, using a tel: URI.
        click(app.view(R.id.call_btn));
        Intent dial = app.started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:2010001", dial.getDataString());
    }

    /**
     * Opens the rating dialog from the app bar, fills both fields, sets four stars and confirms.
     * It returns the dialog so callers can check whether it closed.
     */
    CommentDialog openRating(String name, String review) {
        click(app.view(R.id.app_bar_menu_btn));
        CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.name_txt)).setText(name);
        ((EditText) dialog.findViewById(R.id.review_txt)).setText(review);
        ((RatingBar) dialog.findViewById(R.id.ratingbar)).setRating(4);
        click(dialog.findViewById(R.id.confirm_btn));
        return dialog;
    }

    @Test
    public void ratingPostsTheReviewAndThanks() throws Exception {
        CommentDialog dialog = openRating("سارة", "ممتاز");
        RecordedRequest review = app.take("/controller/review.php");
        // The rating is sent as the string "4.0", the text form of the bar's float, alongside the
        // name and the review.
        assertEquals("{\"name\":\"سارة\",\"review\":\"ممتاز\",\"rate\":\"4.0\"}", review.getBody().readUtf8());
        until(() -> "تم ارسال التقييم".equals(ShadowToast.getTextOfLatestToast()));
        // A successful post shows the thanks toast and closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ratingWithoutNameOrReviewSendsNothing() throws Exception {
        app.take("/controller/category.php");
        // An empty name keeps the dialog open. The second dialog, with an empty review, is
        // dismissed by hand.
        assertTrue(openRating("", "ممتاز").isShowing());
        openRating("سارة", "").dismiss();
        settle();
        // The count includes every request the server received, and settle lets any queued work
        // finish first. A count of 1 means only the home request reached the server and neither
        // confirm posted a review.
        assertEquals(1, app.server.getRequestCount());
    }

    @Test
    public void progressHudShowsAndHides() {
        // The latest dialog here is the progress HUD, which the static showProgress shows and then
        // hides.
        MainActivity.showProgress(true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        MainActivity.showProgress(false);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
