/*
 * Lists the products of one service category. It reads a HomeResponse.OurservicesBean from the
 * "MAIN_CATEGORY" argument, shows a vertical list backed by mainCategoriesModelList, and asks
 * SubCategoryPresenter for that category's items. The presenter answers through the
 * SubCategoryInterface callbacks: showProgress drives the refresh spinner, onSuccess replaces the
 * list contents, and onErorr shows a toast. Pull-to-refresh repeats the request when online; when
 * offline it sends MainActivity to page 1.
 */
package com.dramedor.gazar.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dramedor.gazar.R;
import com.dramedor.gazar.adapter.OtherCategorySubAdapter;
import com.dramedor.gazar.interfaces.SubCategoryInterface;
import com.dramedor.gazar.model.response.HomeResponse;
import com.dramedor.gazar.model.response.SubCategoryResponse;
import com.dramedor.gazar.presenter.SubCategoryPresenter;
import com.dramedor.gazar.ui.activity.MainActivity;
import com.dramedor.gazar.utils.Common;

import java.util.ArrayList;
import java.util.List;

public class OtherCategoriesFragment extends Fragment implements SubCategoryInterface {

    Unbinder unbinder;
    @BindView(R.id.home_category_recycler)
    RecyclerView category_recycler;
    OtherCategorySubAdapter categoryAdapter;
    /**
     * The adapter shares this list, so it is cleared and refilled in place. Assigning a new list
     * would not reach the adapter.
     */
    List<SubCategoryResponse.ProductsEntity> mainCategoriesModelList;
    /**
     * Set from the arguments in initUI. getData reads its id, so the first request must come after
     * that assignment.
     */
    HomeResponse.OurservicesBean ourservicesBean;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    public OtherCategoriesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_our_categories, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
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
        ourservicesBean = (HomeResponse.OurservicesBean) getArguments().getSerializable("MAIN_CATEGORY");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()
                , LinearLayoutManager.VERTICAL, false);
        category_recycler.setLayoutManager(layoutManager);

        categoryAdapter = new OtherCategorySubAdapter(getContext(), mainCategoriesModelList);
        category_recycler.setAdapter(categoryAdapter);


        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_bright);


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline, a pull stops the spinner at once and switches to page 1 instead of
                // sending a request.
                if (Common.isConnectedToInternet(getContext())) {

                    getData();

                } else {

                    swipeRefreshLayout.setRefreshing(false);
                    ((MainActivity) getContext()).switchToPage(1, null, R.string.app_name);

                }
            }
        });

        // The first load runs without a network check, unlike a pull to refresh.
        swipeRefreshLayout.setRefreshing(false);
        getData();

    }

    private void getData(){

        // Passes this fragment as the callback target, so the result arrives in onSuccess or
        // onErorr.
        SubCategoryPresenter.getSubCategoryResponse(getContext(), ourservicesBean.getId(), this);

    }

    @OnClick(R.id.app_bar_menu_btn)
    void app_bar_menu_btn(View view){

        // The menu view here acts as a back button rather than opening a menu.
        getActivity().onBackPressed();

    }

    @Override
    public void onSuccess(SubCategoryResponse response) {

        // Any exception is swallowed, so a failed update shows no message.
        try{

            mainCategoriesModelList.clear();
            // A null product list leaves the screen empty rather than showing the old items,
            // because the clear has already run.
            if (response.getProducts() != null)
                mainCategoriesModelList.addAll(response.getProducts());
            categoryAdapter.notifyDataSetChanged();

        }catch (Exception e){}
    }

    @Override
    public void onErorr(String error) {

        try {
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        }catch (Exception e){}

    }

    @Override
    public void showProgress(boolean show) {

        // The null check covers a callback that arrives after onDestroyView, when unbind has
        // already nulled swipeRefreshLayout.
        if(swipeRefreshLayout != null) {

            swipeRefreshLayout.setRefreshing(show);

        }

    }

}
