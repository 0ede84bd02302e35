/*
 * Lists the products of one service in a vertical RecyclerView. The service bean arrives as a
 * serialized argument under MAIN_CATEGORY, and its id is the only input to SubCategoryPresenter,
 * which replies through the SubCategoryInterface callbacks. onSuccess refills the list held by
 * SubCategoryAdapter, onErorr shows a toast and showProgress drives the swipe spinner. A
 * pull-to-refresh repeats the request when online, or switches the activity to page 1 when
 * offline.
 */
package com.dramedor.gazar.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dramedor.gazar.R;
import com.dramedor.gazar.adapter.SubCategoryAdapter;
import com.dramedor.gazar.interfaces.SubCategoryInterface;
import com.dramedor.gazar.model.response.HomeResponse;
import com.dramedor.gazar.model.response.SubCategoryResponse;
import com.dramedor.gazar.presenter.SubCategoryPresenter;
import com.dramedor.gazar.ui.activity.MainActivity;
import com.dramedor.gazar.utils.Common;

import java.util.ArrayList;
import java.util.List;

public class SubCategoriesFragment extends Fragment implements SubCategoryInterface {

    @BindView(R.id.home_category_recycler)
    RecyclerView category_recycler;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    Unbinder unbinder;
    SubCategoryAdapter categoryAdapter;
    /**
     * Created once in initUI and passed to the adapter; onSuccess clears and refills this same
     * instance rather than replacing it.
     */
    List<SubCategoryResponse.ProductsEntity> mainCategoriesModelList;
    HomeResponse.OurservicesBean ourservicesBean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_our_categories, container, false);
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
        mainCategoriesModelList = new ArrayList<>();
        // Precondition: the arguments must hold an OurservicesBean under MAIN_CATEGORY, otherwise
        // this call or cast throws before the list is set up.
        ourservicesBean = (HomeResponse.OurservicesBean) getArguments().getSerializable("MAIN_CATEGORY");
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        category_recycler.setLayoutManager(manager);
        categoryAdapter = new SubCategoryAdapter(getContext(),mainCategoriesModelList);
        category_recycler.setAdapter(categoryAdapter);
        //swipe layout
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_bright);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Common.isConnectedToInternet(getContext())) {
                    // Unlike the offline branch, the spinner is left running here for showProgress
                    // to turn off.
                    getData();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    ((MainActivity)getContext()).switchToPage(1,null,R.string.app_name);
                }
            }
        });
        // The spinner is cleared before the first request; showProgress can turn it on again while
        // the request is running.
        swipeRefreshLayout.setRefreshing(false);
        getData();
    }

    private void getData() {
        // Needs ourservicesBean from initUI; a missing argument makes getId throw here.
        SubCategoryPresenter.getSubCategoryResponse(getContext(),ourservicesBean.getId(),this);
    }

    @OnClick(R.id.app_bar_menu_btn)
    void app_bar_menu_btn(View view) {
        getActivity().onBackPressed();
    }

    @Override
    public void onSuccess(SubCategoryResponse subCategoryResponse) {
       try{
           // Clearing first makes each response replace the list; a reply without products
           // leaves it empty.
           mainCategoriesModelList.clear();
           if (subCategoryResponse.getProducts() != null)
               mainCategoriesModelList.addAll(subCategoryResponse.getProducts());
           // Any exception while refilling is ignored, which leaves the list in whatever state it
           // had reached.
           categoryAdapter.notifyDataSetChanged();
       }catch (Exception e)
       {

       }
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
        // unbind sets this field to null in onDestroyView, so a reply arriving after the view is
        // gone is ignored instead of throwing.
        if(swipeRefreshLayout!=null)
            swipeRefreshLayout.setRefreshing(status);
    }
}
