/*
 * Connects OtherServiceDetailsFragment to its inflated layout for ButterKnife: the constructor
 * looks up five views by id into the fragment's fields and attaches debounced click listeners that
 * call the fragment's six button methods. unbind reverses this by nulling those fields and
 * removing the listeners, and it may run only once per binding.
 */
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
  /**
   * Set in the constructor and cleared first in unbind; null marks a binding already released.
   */
  private OtherServiceDetailsFragment target;

  /**
   * The button views are kept so unbind can remove their listeners.
   */
  private View viewAppBarMenuBtn;

  private View viewFacebookBtn;

  private View viewTwitterBtn;

  private View viewInstaBtn;

  private View viewWhatsappBtn;

  private View viewCallBtn;

  @UiThread
  public OtherServiceDetailsFragment_ViewBinding(final OtherServiceDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has another
    // type, so a layout change fails at bind time rather than later.
    target.home_slider_recycler = Utils.findRequiredViewAsType(source, R.id.home_slider_recycler, "field 'home_slider_recycler'", RecyclerView.class);
    target.home_slider_indicator = Utils.findRequiredViewAsType(source, R.id.home_slider_indicator, "field 'home_slider_indicator'", CircleIndicator2.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.service_title_txt = Utils.findRequiredViewAsType(source, R.id.service_title_txt, "field 'service_title_txt'", TextView.class);
    target.service_desc_txt = Utils.findRequiredViewAsType(source, R.id.service_desc_txt, "field 'service_desc_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.app_bar_menu_btn, "method 'app_bar_menu_btn'");
    viewAppBarMenuBtn = view;
    // DebouncingOnClickListener drops clicks that arrive right after one already being handled, so
    // a quick double tap does not send two reports or open two apps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.app_bar_menu_btn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_btn, "method 'facebook_btn'");
    viewFacebookBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.facebook_btn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_btn, "method 'twitter_btn'");
    viewTwitterBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.twitter_btn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.insta_btn, "method 'instgram_btn'");
    viewInstaBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.instgram_btn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsapp_btn, "method 'whatsapp_btn'");
    viewWhatsappBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.whatsapp_btn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_btn, "method 'call_btn'");
    viewCallBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.call_btn(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherServiceDetailsFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why its showProgress checks for
    // null.
    target.home_slider_recycler = null;
    target.home_slider_indicator = null;
    target.swipeRefreshLayout = null;
    target.service_title_txt = null;
    target.service_desc_txt = null;

    // Each listener holds the fragment; removing it stops a later click from reaching a fragment
    // whose views are gone.
    viewAppBarMenuBtn.setOnClickListener(null);
    viewAppBarMenuBtn = null;
    viewFacebookBtn.setOnClickListener(null);
    viewFacebookBtn = null;
    viewTwitterBtn.setOnClickListener(null);
    viewTwitterBtn = null;
    viewInstaBtn.setOnClickListener(null);
    viewInstaBtn = null;
    viewWhatsappBtn.setOnClickListener(null);
    viewWhatsappBtn = null;
    viewCallBtn.setOnClickListener(null);
    viewCallBtn = null;
  }
}
