/*
 * Looks up the six form views of an OrderDialog by id, checks each has the expected type, and
 * stores them in the dialog's fields. No click listeners are set here, because the dialog wires
 * its order button itself. unbind nulls those fields once and throws IllegalStateException if
 * called again.
 */
package com.dramedor.gazar.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramedor.gazar.R;

public class OrderDialog_ViewBinding implements Unbinder {
  private OrderDialog target;

  public OrderDialog_ViewBinding(OrderDialog target, View source) {
    this.target = target;

    target.name_txt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'name_txt'", EditText.class);
    target.email_txt = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'email_txt'", EditText.class);
    target.address_txt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'address_txt'", EditText.class);
    target.phone_txt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phone_txt'", EditText.class);
    target.order_btn = Utils.findRequiredViewAsType(source, R.id.order_btn, "field 'order_btn'", Button.class);
    target.register_country_spinner = Utils.findRequiredViewAsType(source, R.id.register_country_spinner, "field 'register_country_spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the dialog reachable for the nulling below after the guard field is
    // cleared.
    OrderDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_txt = null;
    target.email_txt = null;
    target.address_txt = null;
    target.phone_txt = null;
    target.order_btn = null;
    target.register_country_spinner = null;
  }
}
