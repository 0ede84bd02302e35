/*
 * Runs the home screen. It loads the home payload through HomePresenter and fills an image slider
 * and two category lists from it. The user can switch the grid between the two lists, open social
 * or contact links taken from the same payload, and send a rating. Results come back through the
 * HomeInterface and RateInterface callbacks, and showProgress drives the swipe-refresh spinner.
 * The lists are created once in initUI and afterwards only cleared and refilled in place, so the
 * adapters built around them keep holding the same objects.
 */
package com.dramedor.gazar.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dramedor.gazar.R;
import com.dramedor.gazar.adapter.MainCategoryAdapter;
import com.dramedor.gazar.adapter.OtherCategoryAdapter;
import com.dramedor.gazar.adapter.SliderHomeAdapter;
import com.dramedor.gazar.interfaces.HomeInterface;
import com.dramedor.gazar.interfaces.RateInterface;
import com.dramedor.gazar.model.body.RateBody;
import com.dramedor.gazar.model.response.HomeResponse;
import com.dramedor.gazar.model.response.RateResponse;
import com.dramedor.gazar.presenter.HomePresenter;
import com.dramedor.gazar.presenter.OrderPresenter;
import com.dramedor.gazar.ui.activity.MainActivity;
import com.dramedor.gazar.utils.Common;
import com.dramedor.gazar.utils.view.CircleIndicator2;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends Fragment implements HomeInterface, RateInterface {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    Unbinder unbinder;
    @BindView(R.id.home_slider_recycler)
    RecyclerView home_slider_recycler;

    @BindView(R.id.home_slider_indicator)
    CircleIndicator2 home_slider_indicator;

    SliderHomeAdapter sliderAdapter;
    /**
     * These lists are handed to adapters in initUI and then changed in place. Assigning a new list
     * later would leave the adapters showing the old one.
     */
    List<HomeResponse.SliderBean> sliderModelList;
    List<HomeResponse.OurservicesBean> mainCategoriesModelList;


    @BindView(R.id.other_services_btn)
    Button other_services_btn;
    @BindView(R.id.our_services_btn)
    Button our_services_btn;

    List<HomeResponse.OurservicesBean> otherCategoriesModelList;
    @BindView(R.id.home_category_recycler)
    RecyclerView home_categories_recycler;
    MainCategoryAdapter mainCategoryAdapter;
    OtherCategoryAdapter otherCategoryAdapter;

    @BindView(R.id.parteners_txt)
    TextView parteners_txt;

    /**
     * Holds the last loaded payload and stays null until the first successful load. The social and
     * contact buttons check it before reading links.
     */
    HomeResponse homeResponse;

    /**
     * Kept in a field so the rating callback and onSuccess(RateResponse) can dismiss it.
     */
    CommentDialog dialog;


    public MainFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here, once the view exists, also covers swipeRefreshLayout, which is declared
        // further down. initUI relies on every bound field being set.
        unbinder = ButterKnife.bind(this, view);
        initUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initUI() {

        mainCategoriesModelList = new ArrayList<>();
        otherCategoriesModelList = new ArrayList<>();
        sliderModelList = new ArrayList<>();

        // The slider scrolls horizontally and PagerSnapHelper snaps it one item at a time. The
        // indicator follows the snapped position, and the registered observer lets it update its
        // dots when the list is filled later.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        home_slider_recycler.setLayoutManager(linearLayoutManager);
        sliderAdapter = new SliderHomeAdapter(getContext(), sliderModelList);
        home_slider_recycler.setAdapter(sliderAdapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(home_slider_recycler);
        home_slider_indicator.attachToRecyclerView(home_slider_recycler, snapHelper);
        sliderAdapter.registerAdapterDataObserver(home_slider_indicator.getAdapterDataObserver());
        // sliderModelList is still empty at this point, so the size passed here is 0. The list is
        // filled later in onSuccess.
        Common.autoScrollRecycler(home_slider_recycler, sliderModelList.size(), sliderAdapter);

        // Both category lists share this three-column grid; the tab buttons only swap which
        // adapter it shows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        home_categories_recycler.setLayoutManager(gridLayoutManager);
        mainCategoryAdapter = new MainCategoryAdapter(getContext(), mainCategoriesModelList);

        otherCategoryAdapter = new OtherCategoryAdapter(getContext(), otherCategoriesModelList);
        home_categories_recycler.setAdapter(mainCategoryAdapter);


        swipeRefreshLayout.setColorSchemeResources(
                R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_bright
        );
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing reloads data only when the device is online. Otherwise it stops the
                // spinner and asks the host to show page 1, the no-internet page, which assumes
                // the host is MainActivity.
                if (Common.isConnectedToInternet(getContext())) {
                    getData();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    ((MainActivity) getContext()).switchToPage(1, null, R.string.app_name);
                }
            }
        });
        // The spinner starts off, and the first load begins at once; the presenter can turn the
        // spinner on through showProgress.
        swipeRefreshLayout.setRefreshing(false);
        getData();

    }



    private void getData() {
        HomePresenter.getHomeResponse(getContext(), this);

    }


    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;


    /**
     * The two buttons act as tabs. The selected one gets the primary background and white text,
     * and the other gets gray. The partners label is visible only while the other-services list is
     * shown.
     */
    @OnClick(R.id.our_services_btn)
    void our_services_btn(View view) {
        parteners_txt.setVisibility(View.GONE);
        our_services_btn.setBackgroundResource(R.drawable.bottun_primary);
        other_services_btn.setBackgroundResource(R.drawable.bottun_gray);
        our_services_btn.setTextColor(getResources().getColor(R.color.white));
        other_services_btn.setTextColor(getResources().getColor(R.color.black_gray));
        home_categories_recycler.setAdapter(mainCategoryAdapter);
        mainCategoryAdapter.notifyDataSetChanged();

    }

    @OnClick(R.id.other_services_btn)
    void other_services_btn(View view) {
        parteners_txt.setVisibility(View.VISIBLE);
        other_services_btn.setBackgroundResource(R.drawable.bottun_primary);
        our_services_btn.setBackgroundResource(R.drawable.bottun_gray);
        other_services_btn.setTextColor(getResources().getColor(R.color.white));
        our_services_btn.setTextColor(getResources().getColor(R.color.black_gray));
        home_categories_recycler.setAdapter(otherCategoryAdapter);
        otherCategoryAdapter.notifyDataSetChanged();

    }


    @OnClick(R.id.facebook_btn)
    void facebook_btn(View view) {
        // The social and contact buttons do nothing until a payload has loaded.
        if (homeResponse == null) return;
        openURL(homeResponse.getSocial().getFacebook());
    }

    @OnClick(R.id.twitter_btn)
    void twitter_btn(View view) {
        if (homeResponse == null) return;
        openURL(homeResponse.getSocial().getTwitter());
    }

    @OnClick(R.id.insta_btn)
    void instgram_btn(View view) {
        if (homeResponse == null) return;
        openURL(homeResponse.getSocial().getInstgram());
    }

   @OnClick(R.id.website_btn)
    void website_btn(View view) {
        openURL("http://shop.example");
    }

    @OnClick(R.id.whatsapp_btn)
    void whatsapp_btn(View view) {
        if (homeResponse == null) return;
        // The stored number is appended as the phone query parameter of the WhatsApp send link.
        String uri = "https://api.whatsapp.com/send?phone=" + homeResponse.getSocial().getWhatsapp();
        openURL(uri);
    }

    @OnClick(R.id.call_btn)
    void call_btn(View view) {
        if (homeResponse == null) return;
        // ACTION_DIAL opens the dialer with the number filled in without placing the call, so it
        // needs no call permission.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", homeResponse.getSocial().getPhone(), null)));
    }

    @OnClick(R.id.app_bar_menu_btn)
    void app_bar_menu_btn(View view) {
        // onFinish closes the dialog and copies the three values into a RateBody. OrderPresenter
        // then sends it, and the reply comes back to this fragment in onSuccess(RateResponse) or
        // onErorr.
        dialog = new CommentDialog(getContext(), new CommentDialog.DialogAction() {
            @Override
            public void onFinish(String name, String review, String rate) {

                dialog.dismiss();

                RateBody rateBody = new RateBody();
                rateBody.setName(name);
                rateBody.setRate(rate);
                rateBody.setReview(review);
                OrderPresenter.sendRate(getContext(), rateBody, MainFragment.this);

            }

        });
        dialog.show();
    }


    /**
     * Any failure is swallowed, for example when no installed app can open the link, so the tap
     * simply does nothing.
     */
    private void openURL(String uri) {
        try {
            Uri webpage = Uri.parse(uri);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(intent);
        } catch (Exception ee) {

        }
    }


    @Override
    public void onSuccess(HomeResponse homeResponse) {
        // Each list is cleared and refilled from its section of the payload, and a null section
        // leaves its list empty. Each adapter is notified after its list changes. If an exception
        // occurs, the remaining lists are left as they were.
        try {
            this.homeResponse = homeResponse;
            sliderModelList.clear();
            if (homeResponse.getSlider() != null)
                sliderModelList.addAll(homeResponse.getSlider());
            sliderAdapter.notifyDataSetChanged();

            mainCategoriesModelList.clear();
            if (homeResponse.getOurservices() != null)
                mainCategoriesModelList.addAll(homeResponse.getOurservices());
            mainCategoryAdapter.notifyDataSetChanged();


            otherCategoriesModelList.clear();
            if (homeResponse.getServices() != null)
                otherCategoriesModelList.addAll(homeResponse.getServices());
            otherCategoryAdapter.notifyDataSetChanged();


        } catch (Exception ee) {

        }
    }

    @Override
    public void onSuccess(RateResponse rateResponse) {

        try {
            // The dialog was already dismissed in onFinish, and dismissing a closed dialog has no
            // effect. A short confirmation toast follows.
            dialog.dismiss();
            Toast.makeText(getContext(), "تم ارسال التقييم", Toast.LENGTH_SHORT).show();
        } catch (Exception ee) {

        }

    }

    @Override
    public void onErorr(String error_msg) {
        // Shows the message from the presenter as a short toast, and ignores any exception while
        // doing so.
        try {
            Toast.makeText(getContext(), error_msg, Toast.LENGTH_SHORT).show();
        } catch (Exception ee) {

        }
    }

    @Override
    public void showProgress(boolean isShow) {
        // The null check matters because ButterKnife's unbind clears this field in onDestroyView,
        // and the presenter may still call back after that.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(isShow);
    }
}
