/*
 * Lists the sub-categories of one service passed in through the fragment arguments. initUI sets up
 * a vertical list on an empty backing list and makes the first request; getData asks
 * OurCategoriesPresenter for the service's categories with this fragment as callback, and
 * onSuccess, onErorr and showProgress receive the outcome. Pull-to-refresh repeats the request
 * when online and otherwise asks the hosting MainActivity to switch page. Views are bound in
 * onViewCreated and released in onDestroyView.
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
import com.dramedor.gazar.adapter.MainOurCategoryAdapter;
import com.dramedor.gazar.interfaces.CategoryInterface;
import com.dramedor.gazar.model.response.HomeResponse;
import com.dramedor.gazar.model.response.OurCatrgoriesResponse;
import com.dramedor.gazar.presenter.OurCategoriesPresenter;
import com.dramedor.gazar.ui.activity.MainActivity;
import com.dramedor.gazar.utils.Common;

import java.util.ArrayList;
import java.util.List;

public class OurCategoriesFragment extends Fragment implements CategoryInterface {

    Unbinder unbinder;

    @BindView(R.id.home_category_recycler)
    RecyclerView category_recycler;

    MainOurCategoryAdapter categoryAdapter;
    /**
     * Backing list for categoryAdapter, refilled in place by onSuccess.
     */
    List<HomeResponse.OurservicesBean> mainCategoriesModelList;
    /**
     * Selected service, read in initUI; its id keys every request.
     */
    HomeResponse.OurservicesBean ourservicesBean;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_our_categories, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(OurCategoriesFragment.this, view);
        initUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initUI() {
        // Requires an arguments bundle holding the service under "MAIN_CATEGORY"; a missing bundle
        // throws here.
        ourservicesBean = (HomeResponse.OurservicesBean) getArguments().getSerializable("MAIN_CATEGORY");
        mainCategoriesModelList = new ArrayList<>();
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        category_recycler.setLayoutManager(categoryLayoutManager);
        categoryAdapter = new MainOurCategoryAdapter(getContext(), mainCategoriesModelList);
        category_recycler.setAdapter(categoryAdapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_bright);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Common.isConnectedToInternet(getContext())) {
                    // The spinner is left running here; only showProgress changes it after this
                    // point.
                    getData();
                } else {
                    // Offline, the refresh stops and the host, which must be a MainActivity or the
                    // cast throws, is asked to switch page.
                    swipeRefreshLayout.setRefreshing(false);
                    ((MainActivity) getContext()).switchToPage(1, null, R.string.app_name);
                }
            }
        });

        swipeRefreshLayout.setRefreshing(false);
        // First request at start, with the spinner hidden.
        getData();
    }

    private void getData() {
        // The result arrives later through onSuccess or onErorr, not as a return value.
        OurCategoriesPresenter.getOurCategoriesResponse(getContext(), ourservicesBean.getId(), this);
    }

    @OnClick(R.id.app_bar_menu_btn)
    void app_bar_menu_btn(View view) {
        getActivity().onBackPressed();
    }

    @Override
    public void onSuccess(OurCatrgoriesResponse categoryResponse) {
        try {
            // Clearing first makes each response replace the rows rather than add to them; a null
            // sub list leaves the list empty, and any exception here is swallowed.
            mainCategoriesModelList.clear();
            if (categoryResponse.getSub() != null)
                mainCategoriesModelList.addAll(categoryResponse.getSub());
            categoryAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    @Override
    public void onErorr(String msg) {
        try {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

        } catch (Exception e) {

        }
    }

    @Override
    public void showProgress(boolean show) {
        // swipeRefreshLayout is null after unbind, so a late callback after onDestroyView is
        // skipped.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(show);
        }
    }
}
