/*
 * Wires a slider view holder's image field to the PhotoView with id photo_view in its item view,
 * and clears that field again on unbind.
 */
package com.dramedor.gazar.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.dramedor.gazar.R;

public class SliderFullAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SliderFullAdapter.ViewHolder target;

  public SliderFullAdapter$ViewHolder_ViewBinding(SliderFullAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'image'", PhotoView.class);
  }

  @Override
  public void unbind() {
    SliderFullAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
