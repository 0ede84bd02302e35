/*
 * Connects OurServiceDetailsFragment to its inflated layout. The constructor looks up six views by
 * id and stores them in the fragment's fields, then attaches click listeners to eight buttons that
 * forward each click to the fragment's matching handler method. The listeners are
 * DebouncingOnClickListener instances, which guard against repeated rapid clicks. unbind reverses
 * all of this exactly once, and the fragment calls bind in onViewCreated and unbind in
 * onDestroyView, so its view fields are non-null only between those two points.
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

public class OurServiceDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it as the flag that the bindings are
   * still live.
   */
  private OurServiceDetailsFragment target;

  /**
   * Each clicked button is kept so unbind can remove its listener later.
   */
  private View viewAppBarMenuBtn;

  private View viewOrderBtn;

  private View viewFacebookBtn;

  private View viewTwitterBtn;

  private View viewInstaBtn;

  private View viewWebsiteBtn;

  private View viewWhatsappBtn;

  private View viewCallBtn;

  @UiThread
  public OurServiceDetailsFragment_ViewBinding(final OurServiceDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error message.
    target.home_slider_recycler = Utils.findRequiredViewAsType(source, R.id.home_slider_recycler, "field 'home_slider_recycler'", RecyclerView.class);
    target.home_slider_indicator = Utils.findRequiredViewAsType(source, R.id.home_slider_indicator, "field 'home_slider_indicator'", CircleIndicator2.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.service_title_txt = Utils.findRequiredViewAsType(source, R.id.service_title_txt, "field 'service_title_txt'", TextView.class);
    target.service_desc_txt = Utils.findRequiredViewAsType(source, R.id.service_desc_txt, "field 'service_desc_txt'", TextView.class);
    target.service_price_txt = Utils.findRequiredViewAsType(source, R.id.service_price_txt, "field 'service_price_txt'", TextView.class);
    // The local view is reused for each button; the copy in the matching field is what unbind
    // works with.
    view = Utils.findRequiredView(source, R.id.app_bar_menu_btn, "method 'app_bar_menu_btn'");
    viewAppBarMenuBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.app_bar_menu_btn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn, "method 'order_btn'");
    viewOrderBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.order_btn(clicked);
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
    // The insta_btn button is routed to the handler instgram_btn, the name the fragment declares.
    view = Utils.findRequiredView(source, R.id.insta_btn, "method 'instgram_btn'");
    viewInstaBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.instgram_btn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.website_btn, "method 'website_btn'");
    viewWebsiteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.website_btn(clicked);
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
    OurServiceDetailsFragment target = this.target;
    // A second call fails here instead of clearing the fields of a fragment that may have been
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the check above holds for any later call.
    this.target = null;

    target.home_slider_recycler = null;
    target.home_slider_indicator = null;
    target.swipeRefreshLayout = null;
    target.service_title_txt = null;
    target.service_desc_txt = null;
    target.service_price_txt = null;

    // Each listener captures target, so removing it stops the button from keeping the fragment
    // reachable through the view.
    viewAppBarMenuBtn.setOnClickListener(null);
    viewAppBarMenuBtn = null;
    viewOrderBtn.setOnClickListener(null);
    viewOrderBtn = null;
    viewFacebookBtn.setOnClickListener(null);
    viewFacebookBtn = null;
    viewTwitterBtn.setOnClickListener(null);
    viewTwitterBtn = null;
    viewInstaBtn.setOnClickListener(null);
    viewInstaBtn = null;
    viewWebsiteBtn.setOnClickListener(null);
    viewWebsiteBtn = null;
    viewWhatsappBtn.setOnClickListener(null);
    viewWhatsappBtn = null;
    viewCallBtn.setOnClickListener(null);
    viewCallBtn = null;
  }
}
