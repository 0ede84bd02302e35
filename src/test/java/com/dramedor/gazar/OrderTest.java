/*
 * Drives the order dialog that a product page opens. A test fills name, email and phone, picks a
 * place in the spinner and taps the order button. A complete form posts the fields, the chosen
 * place's name and the product id as JSON to order.php. The app then clears the back stack and
 * loads a fresh home. An empty field sets that field's error and sends nothing.
 */
package com.dramedor.gazar;

import static com.dramedor.gazar.AppDriver.click;
import static com.dramedor.gazar.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dramedor.gazar.ui.fragment.MainFragment;
import com.dramedor.gazar.ui.fragment.OrderDialog;
import com.dramedor.gazar.ui.fragment.OurServiceDetailsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 6: ordering a product from its page. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    AppDriver app;
    OrderDialog dialog;

    @Before
    public void startHome() throws Exception {
        app = new AppDriver();
        app.startHome();
    }

    void openOrderForm() {
        click(app.view(R.id.order_btn));
        // The dialog belongs to the current page's child fragment manager, not the activity's, so
        // it is looked up there by its tag.
        dialog = (OrderDialog) app.page().getChildFragmentManager().findFragmentByTag("OrderDialog");
    }

    EditText field(int id) {
        return dialog.getView().findViewById(id);
    }

    /**
     * place is a spinner position; position 0 is the hint row, which the app treats as no address
     * chosen.
     */
    void order(String name, String email, String phone, int place) {
        field(R.id.name_txt).setText(name);
        field(R.id.email_txt).setText(email);
        field(R.id.phone_txt).setText(phone);
        ((Spinner) dialog.getView().findViewById(R.id.register_country_spinner)).setSelection(place);
        // Idling lets the spinner deliver its selection before the click reads the form.
        AppDriver.idle();
        click(dialog.getView().findViewById(R.id.order_btn));
    }

    @Test
    public void orderPostsTheFormThenOpensAFreshHome() throws Exception {
        // As a user gets there: a service, a sub-category, then a product, three pages on the back stack.
        app.tap(R.id.home_category_recycler, 0);
        app.tap(R.id.home_category_recycler, 0);
        app.tap(R.id.home_category_recycler, 0);
        assertTrue(app.page() instanceof OurServiceDetailsFragment);
        openOrderForm();
        Spinner places = dialog.getView().findViewById(R.id.register_country_spinner);
        // The spinner starts with nothing selected yet displays a hint row. So getSelectedItem is
        // null while the shown text is the prompt.
        assertNull(places.getSelectedItem());
        assertEquals("اختر المنطقة", ((TextView) places.getSelectedView()).getText().toString());
        // Position 2 should send the place name expected in the body's address field. The product
        // id 101 comes from the product reached above.
        order("أحمد", "a@b.c", "0100", 2);
        assertEquals("{\"name\":\"أحمد\",\"email\":\"a@b.c\",\"phone\":\"0100\",\"address\":\"الجيزة\",\"product_id\":\"101\"}",
                app.take("/controller/order.php").getBody().readUtf8());
        // After the order, MainFragment shows again with an empty back stack, and the home data is
        // requested anew.
        until(() -> app.page() instanceof MainFragment);
        assertEquals(0, app.activity.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(app.take("/controller/category.php") != null);
    }

    @Test
    public void anEmptyFieldShowsItsErrorAndSendsNothing() throws Exception {
        app.openProduct(5);
        openOrderForm();
        AppDriver.settle();
        // Counted after settle, so requests already made by home and the product page do not
        // count.
        int requests = app.server.getRequestCount();
        order("أحمد", "a@b.c", "0100", 0);
        // With place 0 there is no address, so the error is set on address_txt and also shown as a
        // toast.
        assertEquals(app.activity.getString(R.string.enter_valid_address), field(R.id.address_txt).getError());
        assertEquals(app.activity.getString(R.string.enter_valid_address), ShadowToast.getTextOfLatestToast());
        order("", "a@b.c", "0100", 1);
        assertEquals(app.activity.getString(R.string.enter_valid_name), field(R.id.name_txt).getError());
        // The next attempt clears errors from earlier ones: choosing place 1 removes the address
        // error.
        assertNull(field(R.id.address_txt).getError());
        order("أحمد", "", "0100", 1);
        assertEquals(app.activity.getString(R.string.enter_valid_email), field(R.id.email_txt).getError());
        order("أحمد", "a@b.c", "", 1);
        assertEquals(app.activity.getString(R.string.enter_valid_phone), field(R.id.phone_txt).getError());
        assertEquals(app.activity.getString(R.string.enter_valid_phone), ShadowToast.getTextOfLatestToast());
        AppDriver.settle();
        // None of the four incomplete attempts reached the server.
        assertEquals(requests, app.server.getRequestCount());
    }

    @Test
    public void aRotationWithTheOrderFormOpenKeepsTheAppRunning() throws Exception {
        app.openProduct(5);
        openOrderForm();
        // The test only requires that, after the activity is recreated, MainFragment shows with a
        // view instead of the app failing.
        app.rotate();
        until(() -> app.page() instanceof MainFragment && app.page().getView() != null);
    }
}
