/*
 * Shows a no-connection screen. When its reload view is tapped, it removes itself and asks
 * MainActivity to show the page numbered in the "LastPage" argument, passing the same arguments
 * bundle along. Views are bound in onViewCreated and unbound in onDestroyView.
 */
package com.dramedor.gazar.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dramedor.gazar.R;
import com.dramedor.gazar.ui.activity.MainActivity;

public class NoInternetFragment extends Fragment {

    Unbinder unbinder;
    /**
     * The page to return to. It is read in initUI and defaults to 1 when the arguments hold no
     * "LastPage" entry.
     */
    int lastPage;

    public NoInternetFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_no_internet, container, false);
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

        // getArguments is called without a null check, so whoever shows this fragment must supply
        // an arguments bundle.
        lastPage =  getArguments().getInt("LastPage",1);

    }

    @OnClick(R.id.no_internet_reload)
    void no_internet_reload(View view){

        Bundle bundle = getArguments();

        // The fragment is removed and the top back-stack entry popped before switchToPage runs.
        // Both steps are queued by the fragment manager rather than applied at once.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.remove(NoInternetFragment.this);
        fragmentTransaction.commit();
        fm.popBackStack();

        ((MainActivity) getContext()).switchToPage(lastPage, bundle, R.string.app_name);

    }

}
