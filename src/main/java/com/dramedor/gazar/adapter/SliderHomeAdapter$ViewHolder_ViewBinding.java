/*
 * Looks up the image view of one slider page and stores it in a SliderHomeAdapter.ViewHolder, a
 * holder that SliderProductAdapter's pages use too. The constructor throws ButterKnife's error if
 * R.id.image is missing or isn't an ImageView.
 */
package com.dramedor.gazar.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramedor.gazar.R;

/**
 * Fills ViewHolder.image from R.id.image. unbind may run only once per binding.
 */
public class SliderHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SliderHomeAdapter.ViewHolder target;

  public SliderHomeAdapter$ViewHolder_ViewBinding(SliderHomeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    SliderHomeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
