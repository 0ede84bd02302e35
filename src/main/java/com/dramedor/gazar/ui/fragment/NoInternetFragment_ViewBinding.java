/*
 * Hooks the reload view of a NoInternetFragment to its no_internet_reload method through a
 * debouncing click listener. unbind detaches that listener, and calling unbind a second time
 * throws IllegalStateException.
 */
package com.dramedor.gazar.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramedor.gazar.R;

public class NoInternetFragment_ViewBinding implements Unbinder {
  private NoInternetFragment target;

  /**
   * Kept so unbind can remove the listener. The listener holds the fragment, so leaving it
   * attached would keep the fragment reachable.
   */
  private View viewNoInternetReload;

  public NoInternetFragment_ViewBinding(final NoInternetFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.no_internet_reload, "method 'no_internet_reload'");
    viewNoInternetReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.no_internet_reload(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewNoInternetReload.setOnClickListener(null);
    viewNoInternetReload = null;
  }
}
