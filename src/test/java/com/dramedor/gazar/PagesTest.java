/*
 * Walks from the home list to product pages on both service tabs and back again. Along the way it
 * checks the request each page sends, the texts it shows, and the intents and click reports its
 * buttons produce. Each page's list is found under R.id.home_category_recycler, so tapping row 0
 * of that id opens the first entry of whichever page is showing. The full-screen image dialog is
 * looked up through the activity's framework fragment manager under FullScreenDialog.TAG,
 * including after a rotation.
 */
package com.dramedor.gazar;

import static com.dramedor.gazar.AppDriver.click;
import static com.dramedor.gazar.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dramedor.gazar.model.response.HomeResponse;
import com.dramedor.gazar.ui.fragment.FullScreenDialog;
import com.dramedor.gazar.ui.fragment.MainFragment;
import com.dramedor.gazar.ui.fragment.OtherCategoriesFragment;
import com.dramedor.gazar.ui.fragment.OtherServiceDetailsFragment;
import com.dramedor.gazar.ui.fragment.OurCategoriesFragment;
import com.dramedor.gazar.ui.fragment.OurServiceDetailsFragment;
import com.dramedor.gazar.ui.fragment.SubCategoriesFragment;
import com.dramedor.gazar.utils.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 3 to 5, 7, 8, 9 (product page), 11 and 13: from the home screen to a product and back. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    AppDriver app;

    @Before
    public void startHome() throws Exception {
        app = new AppDriver();
        app.startHome();
        // The home request made at start is taken here, so later takes see the requests the pages
        // send.
        app.take("/controller/category.php");
    }

    /**
     * Waits until the showing page's list holds one item and its first row is laid out. It then
     * returns the list, so that row 0 can be read or tapped.
     */
    RecyclerView list() throws InterruptedException {
        RecyclerView list = app.view(R.id.home_category_recycler);
        until(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    /**
     * Reads a text from the first row; callers wait with list() first so the view holder exists.
     */
    String text(RecyclerView list, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void ourServiceLeadsToSubCategoriesThenProducts() throws Exception {
        app.tap(R.id.home_category_recycler, 0);
        assertTrue(app.page() instanceof OurCategoriesFragment);
        // The sub-category request carries the tapped service's id as a query parameter.
        assertEquals("/controller/sub.php?id=1", app.take("/controller/sub.php").getPath());
        assertEquals("غرف النوم", text(list(), R.id.name_txt));
        app.pull();
        // A pull on this page sends the same sub-category request again.
        assertEquals("/controller/sub.php?id=1", app.take("/controller/sub.php").getPath());

        app.tap(R.id.home_category_recycler, 0);
        assertTrue(app.page() instanceof SubCategoriesFragment);
        // Tapping a sub-category requests its products by that entry's id, 5 here.
        assertEquals("/controller/products.php?id=5", app.take("/controller/products.php").getPath());
        assertEquals("سرير", text(list(), R.id.name_txt));
        assertEquals("التكلفة : 4500ج", text(list(), R.id.service_price_txt));
        app.tap(R.id.home_category_recycler, 0);
        assertTrue(app.page() instanceof OurServiceDetailsFragment);
    }

    @Test
    public void productPageShowsTheProductAndTheShopsContacts() throws Exception {
        app.openProduct(5);
        assertEquals("سرير", ((TextView) app.view(R.id.service_title_txt)).getText().toString());
        assertEquals("خشب زان", ((TextView) app.view(R.id.service_desc_txt)).getText().toString());
        assertEquals("التكلفة : 4500ج", ((TextView) app.view(R.id.service_price_txt)).getText().toString());
        RecyclerView slider = app.view(R.id.home_slider_recycler);
        // The slider holds the product's two images.
        assertEquals(2, slider.getAdapter().getItemCount());
        // The product page also asks for the home data, where the shop's contacts come from.
        // settle lets that reply land before the contact buttons are tapped.
        assertTrue(app.take("/controller/category.php") != null);
        AppDriver.settle();
        click(app.view(R.id.whatsapp_btn));
        assertEquals("https://api.whatsapp.com/send?phone=2010000", app.started().getDataString());
        click(app.view(R.id.call_btn));
        assertEquals("tel:2010001", app.started().getDataString());
    }

    @Test
    public void tappedProductImageOpensFullScreenAtThatImage() throws Exception {
        app.openProduct(7);
        RecyclerView slider = app.view(R.id.home_slider_recycler);
        // Scrolling and then idling gives position 1 a view holder to click.
        slider.scrollToPosition(1);
        AppDriver.idle();
        click(slider.findViewHolderForAdapterPosition(1).itemView);
        FullScreenDialog dialog = (FullScreenDialog) app.activity.getFragmentManager().findFragmentByTag(FullScreenDialog.TAG);
        RecyclerView pager = dialog.getView().findViewById(R.id.product_detail_slider_recycler);
        AppDriver.idle();
        assertEquals(2, pager.getAdapter().getItemCount());
        // The full-screen pager opens at the tapped image's index, 1, over the same two images.
        assertEquals(1, ((LinearLayoutManager) pager.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void aRotationKeepsTheFullScreenImagesOpen() throws Exception {
        app.openProduct(7);
        RecyclerView slider = app.view(R.id.home_slider_recycler);
        click(slider.findViewHolderForAdapterPosition(0).itemView);
        app.rotate();
        // The dialog is looked up again after the rotation and must still hold both images.
        FullScreenDialog dialog = (FullScreenDialog) app.activity.getFragmentManager().findFragmentByTag(FullScreenDialog.TAG);
        RecyclerView pager = dialog.getView().findViewById(R.id.product_detail_slider_recycler);
        assertEquals(2, pager.getAdapter().getItemCount());
    }

    @Test
    public void otherServiceLeadsToProductsWhoseButtonsReportClicks() throws Exception {
        // On the other tab, a service opens OtherCategoriesFragment, which asks for products
        // directly with the service id 3. There is no sub-category step.
        click(app.view(R.id.other_services_btn));
        app.tap(R.id.home_category_recycler, 0);
        assertTrue(app.page() instanceof OtherCategoriesFragment);
        assertEquals("/controller/products.php?id=3", app.take("/controller/products.php").getPath());
        list();
        app.tap(R.id.home_category_recycler, 0);
        assertTrue(app.page() instanceof OtherServiceDetailsFragment);
        assertEquals("سرير", ((TextView) app.view(R.id.service_title_txt)).getText().toString());

        click(app.view(R.id.facebook_btn));
        // Besides opening its link, each button posts a click report to increments.php naming the
        // product and the button's type.
        assertEquals("https://fb.test/101", app.started().getDataString());
        assertEquals("{\"product_id\":\"101\",\"type\":\"facebook\"}", app.take("/controller/increments.php").getBody().readUtf8());
        click(app.view(R.id.call_btn));
        Intent dial = app.started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // On this page the call button dials the product's own number, not the shop's.
        assertEquals("tel:2010101", dial.getDataString());
        assertEquals("{\"product_id\":\"101\",\"type\":\"phone\"}", app.take("/controller/increments.php").getBody().readUtf8());
    }

    @Test
    public void aRefreshThatBringsNoProductsEmptiesTheList() throws Exception {
        click(app.view(R.id.other_services_btn));
        app.tap(R.id.home_category_recycler, 0);
        RecyclerView products = list();
        app.replies.put("/controller/products.php", AppDriver.json(200, "{}"));
        // This take consumes the request made when the page opened. The one after the pull is the
        // request that gets the empty reply.
        app.take("/controller/products.php");
        app.pull();
        app.take("/controller/products.php");
        // A reply without products empties the adapter and removes every row from the list.
        until(() -> products.getAdapter().getItemCount() == 0 && products.getChildCount() == 0);
    }

    @Test
    public void backReturnsToThePageBefore() throws Exception {
        app.tap(R.id.home_category_recycler, 0);
        list();
        app.tap(R.id.home_category_recycler, 0);
        assertTrue(app.page() instanceof SubCategoriesFragment);
        // On inner pages the app bar button goes back to the page before.
        click(app.view(R.id.app_bar_menu_btn));
        assertTrue(app.page() instanceof OurCategoriesFragment);
        // The page returned to still holds its argument, the service with id 1.
        HomeResponse.OurservicesBean service = (HomeResponse.OurservicesBean) app.page().getArguments().getSerializable(Common.MAIN_CATEGORY);
        assertEquals("1", service.getId());
        click(app.view(R.id.app_bar_menu_btn));
        assertTrue(app.page() instanceof MainFragment);
        // Back at the home page, MainFragment must no longer be hidden.
        assertFalse(app.page().isHidden());
    }
}
