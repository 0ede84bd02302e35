/*
 * Connects SubCategoriesFragment to its layout: the constructor fills the fragment's recycler and
 * swipe layout fields by id and routes debounced clicks on the app bar menu button to
 * app_bar_menu_btn. unbind, called from the fragment's onDestroyView, sets those fields to null,
 * removes the listener and throws IllegalStateException on a second call.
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

public class SubCategoriesFragment_ViewBinding implements Unbinder {
  private SubCategoriesFragment target;

  private View viewAppBarMenuBtn;

  @UiThread
  public SubCategoriesFragment_ViewBinding(final SubCategoriesFragment target, View source) {
    this.target = target;

    View view;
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
    SubCategoriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category_recycler = null;
    target.swipeRefreshLayout = null;

    // The listener captures target, so removing it stops the button from keeping the fragment
    // reachable.
    viewAppBarMenuBtn.setOnClickListener(null);
    viewAppBarMenuBtn = null;
  }
}
