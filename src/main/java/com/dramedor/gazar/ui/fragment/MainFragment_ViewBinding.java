/*
 * Connects a MainFragment to its inflated layout. The constructor looks up each required view by
 * id in the source view, stores typed references in the fragment's fields, and attaches a
 * debouncing click listener to nine views; each listener forwards the click to the fragment method
 * of the same name. This object keeps its own references to the clicked views so that unbind can
 * detach those listeners later. Call unbind once, after the view is gone: it clears the fragment's
 * view fields and listeners, and a second call throws IllegalStateException. A missing id, or a
 * view of the wrong type, makes the constructor throw.
 */
package com.dramedor.gazar.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramedor.gazar.R;
import com.dramedor.gazar.utils.view.CircleIndicator2;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MainFragment target;

  /**
   * Held only so unbind can remove this view's click listener. The fragment also keeps its own
   * Button-typed reference to the same view.
   */
  private View viewOurServicesBtn;

  private View viewOtherServicesBtn;

  private View viewFacebookBtn;

  private View viewTwitterBtn;

  private View viewInstaBtn;

  private View viewWebsiteBtn;

  private View viewWhatsappBtn;

  private View viewCallBtn;

  /**
   * The app bar menu view has a click handler but no field in the fragment, so only this reference
   * exists for unbinding.
   */
  private View viewAppBarMenuBtn;

  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message, when the id is absent from the
    // layout or the view is not a RecyclerView.
    target.home_slider_recycler = Utils.findRequiredViewAsType(source, R.id.home_slider_recycler, "field 'home_slider_recycler'", RecyclerView.class);
    target.home_slider_indicator = Utils.findRequiredViewAsType(source, R.id.home_slider_indicator, "field 'home_slider_indicator'", CircleIndicator2.class);
    target.home_categories_recycler = Utils.findRequiredViewAsType(source, R.id.home_category_recycler, "field 'home_categories_recycler'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // This button needs both a fragment field and a click handler. It is looked up once as a plain
    // View, then cast to Button for the field, and the same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.our_services_btn, "field 'our_services_btn' and method 'our_services_btn'");
    target.our_services_btn = Utils.castView(view, R.id.our_services_btn, "field 'our_services_btn'", Button.class);
    viewOurServicesBtn = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it. A
    // quick double tap therefore calls our_services_btn only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.our_services_btn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_services_btn, "field 'other_services_btn' and method 'other_services_btn'");
    target.other_services_btn = Utils.castView(view, R.id.other_services_btn, "field 'other_services_btn'", Button.class);
    viewOtherServicesBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.other_services_btn(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.parteners_txt = Utils.findRequiredViewAsType(source, R.id.parteners_txt, "field 'parteners_txt'", TextView.class);
    // The social and contact buttons only have click handlers, so the view is not cast. Only the
    // reference is kept, for unbind.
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
    // The target is copied into a local before this.target is cleared, so the fields below can
    // still be nulled through it.
    MainFragment target = this.target;
    // target is null only after an earlier unbind, so this stops the bindings from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment object itself stays alive.
    target.home_slider_recycler = null;
    target.home_slider_indicator = null;
    target.home_categories_recycler = null;
    target.swipeRefreshLayout = null;
    target.our_services_btn = null;
    target.other_services_btn = null;
    target.toolbar = null;
    target.parteners_txt = null;

    // Each listener's anonymous class holds the fragment as target. Removing the listeners breaks
    // that link from the old views to the fragment.
    viewOurServicesBtn.setOnClickListener(null);
    viewOurServicesBtn = null;
    viewOtherServicesBtn.setOnClickListener(null);
    viewOtherServicesBtn = null;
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
    viewAppBarMenuBtn.setOnClickListener(null);
    viewAppBarMenuBtn = null;
  }
}
