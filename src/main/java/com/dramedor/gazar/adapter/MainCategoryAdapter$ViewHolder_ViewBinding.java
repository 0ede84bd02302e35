/*
 * Looks up the image and name views of one category row, stores them in a
 * MainCategoryAdapter.ViewHolder, and clears them again on unbind. If either id is missing from
 * the row, or names a view of another type, the constructor throws ButterKnife's error, and the
 * error text names the field.
 */
package com.dramedor.gazar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramedor.gazar.R;

/**
 * Fills ViewHolder.image and name_txt. unbind may run only once per binding.
 */
public class MainCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainCategoryAdapter.ViewHolder target;

  public MainCategoryAdapter$ViewHolder_ViewBinding(MainCategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name_txt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'name_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    MainCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name_txt = null;
  }
}
