/*
 * Shows one service item passed in through the fragment arguments: a snapping image slider with a
 * dot indicator and auto scroll, its title and description, and buttons for social links and a
 * phone dialer. initUI builds the slider on an empty list, and getData fills it and the text views
 * from the stored entity, both at start and on pull-to-refresh. Each social or call button first
 * reports the click through SubCategoryPresenter, with this fragment as callback, and then opens
 * an external app. Views are bound in onViewCreated and released in onDestroyView, so showProgress
 * checks its view for null.
 */
package com.dramedor.gazar.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dramedor.gazar.R;
import com.dramedor.gazar.adapter.SliderProductAdapter;
import com.dramedor.gazar.interfaces.OrderInterface;
import com.dramedor.gazar.interfaces.RateInterface;
import com.dramedor.gazar.model.body.SocialClickBody;
import com.dramedor.gazar.model.response.OrderResponse;
import com.dramedor.gazar.model.response.RateResponse;
import com.dramedor.gazar.model.response.SubCategoryResponse;
import com.dramedor.gazar.presenter.SubCategoryPresenter;
import com.dramedor.gazar.ui.activity.MainActivity;
import com.dramedor.gazar.utils.Common;
import com.dramedor.gazar.utils.view.CircleIndicator2;

import java.util.ArrayList;
import java.util.List;

public class OtherServiceDetailsFragment extends Fragment implements OrderInterface, RateInterface {

    Unbinder unbinder;

    @BindView(R.id.home_slider_recycler)
    RecyclerView home_slider_recycler;

    @BindView(R.id.home_slider_indicator)
    CircleIndicator2 home_slider_indicator;

    SliderProductAdapter sliderAdapter;
    /**
     * getData changes this list in place and then notifies sliderAdapter, which was given it at
     * construction.
     */
    List<String> sliderModelList;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.service_title_txt)
    TextView service_title_txt;
    @BindView(R.id.service_desc_txt)
    TextView service_desc_txt;


    /**
     * Item shown by this screen, read once from the arguments in initUI; getData and every button
     * handler read it.
     */
    SubCategoryResponse.ProductsEntity productsEntity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_other_service_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initUI, which uses the bound views; the returned Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(OtherServiceDetailsFragment.this, view);
        initUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners, so those fields stay null until the next
        // onViewCreated.
        unbinder.unbind();
    }

    private void initUI() {
        sliderModelList = new ArrayList<>();
        // Requires an arguments bundle holding the entity under "MAIN_CATEGORY"; a missing bundle
        // throws here.
        productsEntity = (SubCategoryResponse.ProductsEntity) getArguments().getSerializable("MAIN_CATEGORY");

        LinearLayoutManager sliderLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        home_slider_recycler.setLayoutManager(sliderLayoutManager);
        sliderAdapter = new SliderProductAdapter(getContext(), sliderModelList);
        home_slider_recycler.setAdapter(sliderAdapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // Pages snap one at a time, and the indicator is given the same snap helper so it follows
        // the page that snapped into place.
        snapHelper.attachToRecyclerView(home_slider_recycler);
        home_slider_indicator.attachToRecyclerView(home_slider_recycler, snapHelper);
        // Registered before any data arrives, so the notifyDataSetChanged call in getData also
        // reaches the indicator.
        sliderAdapter.registerAdapterDataObserver(home_slider_indicator.getAdapterDataObserver());
        // The size passed is the list's size at this moment, zero, because getData has not yet
        // run.
        Common.autoScrollRecycler(home_slider_recycler, sliderModelList.size(), sliderAdapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_bright);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Common.isConnectedToInternet(getContext())) {
                    // getData only copies local data, so the spinner is stopped at once rather
                    // than waiting for a callback.
                    swipeRefreshLayout.setRefreshing(false);
                    getData();
                } else {
                    // Offline, the refresh stops and the host, which must be a MainActivity or the
                    // cast throws, is asked to switch page instead.
                    swipeRefreshLayout.setRefreshing(false);
                    ((MainActivity) getContext()).switchToPage(1, null, R.string.app_name);
                }
            }
        });
        // Initial fill at start, with the spinner hidden.
        swipeRefreshLayout.setRefreshing(false);
        getData();
    }


    /**
     * Copies productsEntity into the views. Calling clear() before addAll() stops a repeated
     * refresh from duplicating images. A null image list leaves the slider empty. An exception
     * stops the copy at the failing step and is swallowed.
     */
    private void getData() {
        try {
            sliderModelList.clear();
            if (productsEntity.getImages() != null)
                sliderModelList.addAll(productsEntity.getImages());
            sliderAdapter.notifyDataSetChanged();
            service_title_txt.setText(productsEntity.getNameAr());
            service_desc_txt.setText(productsEntity.getDescAr());
        } catch (Exception e) {

        }

    }

    @OnClick(R.id.app_bar_menu_btn)
    void app_bar_menu_btn(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Order callback: a success leaves this screen through the activity's back handling.
     */
    @Override
    public void onSuccess(OrderResponse response) {
        getActivity().onBackPressed();
    }

    /**
     * Rate results need no action here.
     */
    @Override
    public void onSuccess(RateResponse response) {

    }

    @Override
    public void onErorr(String msg) {
        try {
            // Any exception from showing the toast is swallowed.
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

        } catch (Exception e) {

        }
    }

    @Override
    public void showProgress(boolean show) {
        try {
            // swipeRefreshLayout is null after unbind, so a call arriving after onDestroyView is
            // skipped.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(show);
            }
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.facebook_btn)
    void facebook_btn(View view) {

        // Each social button reports its click type with the product id, then opens the link
        // straight away without waiting for the report's result.
        SocialClickBody body = new SocialClickBody();
        body.setProduct_id(productsEntity.getId());
        body.setType("facebook");
        SubCategoryPresenter.sendSocialClicks(getContext(), body, OtherServiceDetailsFragment.this);

        openURL(productsEntity.getFacebook());
    }

    @OnClick(R.id.twitter_btn)
    void twitter_btn(View view) {

        SocialClickBody body = new SocialClickBody();
        body.setProduct_id(productsEntity.getId());
        body.setType("twitter");
        SubCategoryPresenter.sendSocialClicks(getContext(), body, OtherServiceDetailsFragment.this);

        openURL(productsEntity.getTwitter());
    }

    @OnClick(R.id.insta_btn)
    void instgram_btn(View view) {

        SocialClickBody body = new SocialClickBody();
        body.setProduct_id(productsEntity.getId());
        body.setType("instagram");
        SubCategoryPresenter.sendSocialClicks(getContext(), body, OtherServiceDetailsFragment.this);

        openURL(productsEntity.getInstgram());
    }

    @OnClick(R.id.whatsapp_btn)
    void whatsapp_btn(View view) {

        SocialClickBody body = new SocialClickBody();
        body.setProduct_id(productsEntity.getId());
        body.setType("whatsapp");
        SubCategoryPresenter.sendSocialClicks(getContext(), body, OtherServiceDetailsFragment.this);

        // The stored number is appended unchanged as the phone query parameter of WhatsApp's send
        // address.
        String url = "https://api.whatsapp.com/send?phone=" + productsEntity.getWhatsapp();
        openURL(url);
    }

    @OnClick(R.id.call_btn)
    void call_btn(View view) {
        SocialClickBody body = new SocialClickBody();
        body.setProduct_id(productsEntity.getId());
        body.setType("phone");
        SubCategoryPresenter.sendSocialClicks(getContext(), body, OtherServiceDetailsFragment.this);

        // The dialer is opened with the product's WhatsApp number
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        // Uri.fromParts builds a tel URI from the raw number; ACTION_DIAL only fills in the dialer
        // and places no call.
        callIntent.setData(Uri.fromParts("tel", productsEntity.getWhatsapp(), null));
        startActivity(callIntent);
    }

    /**
     * A null URL or a missing handler app throws, and the exception is swallowed, so the tap then
     * opens nothing.
     */
    private void openURL(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {

        }
    }

}
