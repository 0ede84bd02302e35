/*
 * Shows one service's details: a horizontal, snapping image slider with a dot indicator, a title,
 * a description and a price, plus buttons to order the service and to open social and contact
 * links. The service arrives as a serialized argument under the key MAIN_CATEGORY. getData copies
 * its images and text into the views and then asks HomePresenter for home data, whose reply is
 * kept in homeResponse. The social, WhatsApp and call buttons read their targets from that stored
 * reply and do nothing until it has arrived. Ordering opens an OrderDialog, and the body it
 * submits goes to OrderPresenter, which reports back through this fragment's callbacks.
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
import com.dramedor.gazar.interfaces.HomeInterface;
import com.dramedor.gazar.interfaces.OrderInterface;
import com.dramedor.gazar.model.body.OrderBody;
import com.dramedor.gazar.model.response.HomeResponse;
import com.dramedor.gazar.model.response.OrderResponse;
import com.dramedor.gazar.model.response.SubCategoryResponse;
import com.dramedor.gazar.presenter.HomePresenter;
import com.dramedor.gazar.presenter.OrderPresenter;
import com.dramedor.gazar.ui.activity.MainActivity;
import com.dramedor.gazar.utils.Common;
import com.dramedor.gazar.utils.view.CircleIndicator2;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements two callback interfaces, so the two onSuccess overloads are told apart only by their
 * parameter type.
 */
public class OurServiceDetailsFragment extends Fragment implements OrderInterface , HomeInterface {

    @BindView(R.id.home_slider_recycler)
    RecyclerView home_slider_recycler;
    @BindView(R.id.home_slider_indicator)
    CircleIndicator2 home_slider_indicator;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.service_title_txt)
    TextView service_title_txt;
    @BindView(R.id.service_desc_txt)
    TextView service_desc_txt;
    @BindView(R.id.service_price_txt)
    TextView service_price_txt;
    /**
     * Set in onViewCreated and released in onDestroyView; releasing it sets the bound view fields
     * back to null.
     */
    Unbinder unbinder;
    SliderProductAdapter sliderAdapter;
    /**
     * Created once in initUI and handed to the adapter there; getData clears and refills this same
     * instance rather than replacing it, then notifies the adapter.
     */
    List<String> sliderModelList;
    SubCategoryResponse.ProductsEntity productsEntity;
    OrderDialog orderDialog;
    /**
     * Null until HomePresenter delivers a reply; every contact button except the website one
     * returns early while it is null.
     */
    HomeResponse homeResponse;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_our_service_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initUI() {
        sliderModelList = new ArrayList<>();
        // Precondition: the arguments bundle must be set and hold a ProductsEntity under
        // MAIN_CATEGORY, otherwise this call or cast throws and the view is never set up.
        productsEntity = (SubCategoryResponse.ProductsEntity) getArguments().getSerializable("MAIN_CATEGORY");
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        home_slider_recycler.setLayoutManager(manager);
        sliderAdapter = new SliderProductAdapter(getContext(),sliderModelList);
        home_slider_recycler.setAdapter(sliderAdapter);
        //set indicator
        PagerSnapHelper helper = new PagerSnapHelper();
        // The snap helper makes the list settle on one image at a time, and the indicator is given
        // the same helper so it can tell which page is current.
        helper.attachToRecyclerView(home_slider_recycler);
        home_slider_indicator.attachToRecyclerView(home_slider_recycler, helper);
        // Registering the indicator's observer lets it hear of the later notifyDataSetChanged
        // calls from getData, when the images actually arrive.
        sliderAdapter.registerAdapterDataObserver(home_slider_indicator.getAdapterDataObserver());
        //auto scroll
        Common.autoScrollRecycler(home_slider_recycler, sliderModelList.size(), sliderAdapter);
        //swipe layout
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_bright);
        // With a connection the details are rebuilt from the same argument entity and the spinner
        // is stopped at once; without one the spinner stops and the activity switches to page 1.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Common.isConnectedToInternet(getContext())) {
                    getData();
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    ((MainActivity)getContext()).switchToPage(1,null,R.string.app_name);
                }
            }
        });
        // The spinner is cleared before the first load; showProgress can turn it back on while the
        // home request runs.
        swipeRefreshLayout.setRefreshing(false);
        getData();
    }

    /**
     * Rebuilds the screen from productsEntity and then requests home data. Any exception ends the
     * steps at that point without being reported, so the steps before it stay applied and the rest
     * are skipped.
     */
    private void getData() {
     try{
         sliderModelList.clear();
         // An entity with null images leaves the slider empty, because the list was just cleared.
         if (productsEntity.getImages() != null)
             sliderModelList.addAll(productsEntity.getImages());
         sliderAdapter.notifyDataSetChanged();
         service_title_txt.setText(productsEntity.getNameAr());
         service_desc_txt.setText(productsEntity.getDescAr());
         // The price is joined between a fixed prefix and suffix with no spaces added, so a price
         // of 150 appears as the prefix, then 150, then the suffix.
         service_price_txt.setText("التكلفة : "+productsEntity.getPrice()+"ج");
         HomePresenter.getHomeResponse(getContext(),this);
     }catch (Exception e)
     {

     }
    }

    @OnClick(R.id.app_bar_menu_btn)
    void app_bar_menu_btn(View view) {
        getActivity().onBackPressed();
    }
    @OnClick(R.id.order_btn)
    void order_btn(View view) {
        // Each click builds a new dialog for this product's id and keeps it in orderDialog so the
        // submit callback can dismiss it; the order is sent first and the dialog is dismissed
        // afterwards.
        orderDialog = new OrderDialog(productsEntity.getId(), new OrderDialog.DialogInterAction() {
            @Override
            public void onSubmit(OrderBody orderBody) {
                OrderPresenter.sendOrder(getContext(),orderBody,OurServiceDetailsFragment.this);
                orderDialog.dismiss();
            }

            @Override
            public void onDismissed() {

            }
        });
        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than to the activity.
        orderDialog.show(getChildFragmentManager(), "OrderDialog");
    }

    @Override
    public void onSuccess(OrderResponse orderResponse) {
        // After a successful order the activity is switched to page 0 and then to page 2; the
        // second call decides the page left on screen.
        MainActivity activity = (MainActivity) getContext();
        activity.switchToPage(0, null, R.string.app_name);
        activity.switchToPage(2, null, R.string.app_name);
    }

    @Override
    public void onSuccess(HomeResponse respomse) {
        homeResponse = respomse;
    }

    @Override
    public void onErorr(String msg) {
        try {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }catch (Exception e)
        {

        }
    }

    @Override
    public void showProgress(boolean status) {
        // unbind sets this field to null in onDestroyView, so the check keeps a reply that arrives
        // after the view is gone from throwing.
        if(swipeRefreshLayout!=null)
            swipeRefreshLayout.setRefreshing(status);
    }
    @OnClick(R.id.facebook_btn)
    void facebook_btn(View view) {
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
        openURL("http://services.example");

    }
    @OnClick(R.id.whatsapp_btn)
    void whatsapp_btn(View view) {
        if (homeResponse == null) return;
        // The stored WhatsApp value is appended unchanged as the phone query parameter of the send
        // link.
        openURL("https://api.whatsapp.com/send?phone="+homeResponse.getSocial().getWhatsapp());

    }
    @OnClick(R.id.call_btn)
    void call_btn(View view) {
        if (homeResponse == null) return;
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", homeResponse.getSocial().getPhone(), null));
        startActivity(intent);
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW; any exception, such as
     * ActivityNotFoundException when no app can open it, is ignored.
     */
    private void openURL(String url)
    {
        try
        {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            startActivity(intent);
        }catch (Exception e)
        {

        }
    }

}
