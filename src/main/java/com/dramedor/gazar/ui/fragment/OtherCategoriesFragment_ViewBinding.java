/*
 * Binds an OtherCategoriesFragment's list and refresh layout into its fields, and routes taps on
 * the app bar menu view to app_bar_menu_btn through a debouncing listener. The view reference is
 * kept here because the fragment has no field for it, and unbind needs it to remove the listener.
 * unbind is allowed once: it nulls both fields and removes the listener, and a later call throws
 * IllegalStateException.
 */
package com.dramedor.gazar.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramedor.gazar.R;

public class OtherCategoriesFragment_ViewBinding implements Unbinder {
  private OtherCategoriesFragment target;

  private View viewAppBarMenuBtn;

  public OtherCategoriesFragment_ViewBinding(final OtherCategoriesFragment target, View source) {
    this.target = target;

    View view;
    // The home_category_recycler id fills the fragment's category_recycler field. The description
    // string appears only in the error raised when that view is missing or is not a RecyclerView.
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
  public void unbind() {
    // Copied before this.target is cleared, so the two fragment fields below can still be nulled.
    OtherCategoriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category_recycler = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops its hold on the fragment, which it captured as target.
    viewAppBarMenuBtn.setOnClickListener(null);
    viewAppBarMenuBtn = null;
  }
}
