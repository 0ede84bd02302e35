package com.dramedor.gazar.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramedor.gazar.R;
import com.dramedor.gazar.utils.view.CircleIndicator2;

public class OtherServiceDetailsFragment_ViewBinding implements Unbinder {
  private OtherServiceDetailsFragment target;

  /**
   * Each click-bound view is kept so unbind() can remove its listener later.
   */
  private View view7f09003f;

  private View view7f090077;

  private View view7f09011f;

  private View view7f090090;

  private View view7f09012b;

  private View view7f09004d;

  @UiThread
  public OtherServiceDetailsFragment_ViewBinding(final OtherServiceDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. A layout that drops one of these ids therefore fails at bind time, not at first use.
    target.home_slider_recycler = Utils.findRequiredViewAsType(source, R.id.home_slider_recycler, "field 'home_slider_recycler'", RecyclerView.class);
    target.home_slider_indicator = Utils.findRequiredViewAsType(source, R.id.home_slider_indicator, "field 'home_slider_indicator'", CircleIndicator2.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.service_title_txt = Utils.findRequiredViewAsType(source, R.id.service_title_txt, "field 'service_title_txt'", TextView.class);
    target.service_desc_txt = Utils.findRequiredViewAsType(source, R.id.service_desc_txt, "field 'service_desc_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.app_bar_menu_btn, "method 'app_bar_menu_btn'");
    view7f09003f = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled. A
    // double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.app_bar_menu_btn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_btn, "method 'facebook_btn'");
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.facebook_btn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_btn, "method 'twitter_btn'");
    view7f09011f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twitter_btn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.insta_btn, "method 'instgram_btn'");
    view7f090090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.instgram_btn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsapp_btn, "method 'whatsapp_btn'");
    view7f09012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.whatsapp_btn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_btn, "method 'call_btn'");
    view7f09004d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call_btn(p0);
      }
    });
  }

  /**
   * Can run only once. A second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    OtherServiceDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the destroyed view hierarchy be collected while the fragment
    // instance lives on. Code that touches these fields afterwards must null-check them.
    target.home_slider_recycler = null;
    target.home_slider_indicator = null;
    target.swipeRefreshLayout = null;
    target.service_title_txt = null;
    target.service_desc_txt = null;

    // Removing each listener drops the reference from the view back to the fragment.
    view7f09003f.setOnClickListener(null);
    view7f09003f = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
    view7f09011f.setOnClickListener(null);
    view7f09011f = null;
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
    view7f09012b.setOnClickListener(null);
    view7f09012b = null;
    view7f09004d.setOnClickListener(null);
    view7f09004d = null;
  }
}
