/*
 * Binds OurCategoriesFragment's list and refresh views by id and routes the back button's
 * debounced clicks to app_bar_menu_btn; unbind nulls those fields, removes the listener and throws
 * if called a second time.
 */
package com.dramedor.gazar.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramedor.gazar.R;

public class OurCategoriesFragment_ViewBinding implements Unbinder {
  private OurCategoriesFragment target;

  private View viewAppBarMenuBtn;

  @UiThread
  public OurCategoriesFragment_ViewBinding(final OurCategoriesFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a
    // mismatched layout fails at bind time.
    target.category_recycler = Utils.findRequiredViewAsType(source, R.id.home_category_recycler, "field 'category_recycler'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.app_bar_menu_btn, "method 'app_bar_menu_btn'");
    viewAppBarMenuBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.app_bar_menu_btn(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OurCategoriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are why showProgress checks swipeRefreshLayout before use.
    target.category_recycler = null;
    target.swipeRefreshLayout = null;

    viewAppBarMenuBtn.setOnClickListener(null);
    viewAppBarMenuBtn = null;
  }
}
