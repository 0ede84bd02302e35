/*
 * Binds FullScreenDialog's views for ButterKnife. The constructor finds the required RecyclerView
 * by id in the inflated view and stores it in the target's field, and throws if the view is
 * missing. unbind clears that field and drops the target reference. A second call to unbind throws
 * IllegalStateException because the target is already null.
 */
package com.dramedor.gazar.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramedor.gazar.R;

public class FullScreenDialog_ViewBinding implements Unbinder {
  private FullScreenDialog target;

  @UiThread
  public FullScreenDialog_ViewBinding(FullScreenDialog target, View source) {
    this.target = target;

    target.product_detail_slider_recycler = Utils.findRequiredViewAsType(source, R.id.product_detail_slider_recycler, "field 'product_detail_slider_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.product_detail_slider_recycler = null;
  }
}
