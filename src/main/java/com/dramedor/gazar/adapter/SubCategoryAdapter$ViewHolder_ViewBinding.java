/*
 * Looks up the image, name and price views of one product row, stores them in a
 * SubCategoryAdapter.ViewHolder, and clears them again on unbind. price_txt is read from
 * R.id.service_price_txt, not from an id of its own name. Any missing or mistyped view makes the
 * constructor throw ButterKnife's error.
 */
package com.dramedor.gazar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramedor.gazar.R;

/**
 * Fills ViewHolder.image, name_txt and price_txt. unbind may run only once per binding.
 */
public class SubCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubCategoryAdapter.ViewHolder target;

  public SubCategoryAdapter$ViewHolder_ViewBinding(SubCategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name_txt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'name_txt'", TextView.class);
    target.price_txt = Utils.findRequiredViewAsType(source, R.id.service_price_txt, "field 'price_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    SubCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name_txt = null;
    target.price_txt = null;
  }
}
