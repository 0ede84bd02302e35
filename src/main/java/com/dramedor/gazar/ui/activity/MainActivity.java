/*
 * Hosts the app's page fragments in head_container and switches between them by an integer index.
 * When the device is offline, any request is sent to the no-internet page instead, and the
 * requested index is stored in the bundle as "LastPage". Page 2, the main page, replaces the
 * container and is the starting page. Pages 3 to 7 hide the fragment tagged with the given title,
 * add the new page on top and push a back-stack entry, so Back brings the hidden page back. The
 * activity also owns a static progress HUD that showProgress shows or hides.
 */
package com.dramedor.gazar.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dramedor.gazar.R;
import com.dramedor.gazar.ui.fragment.MainFragment;
import com.dramedor.gazar.ui.fragment.NoInternetFragment;
import com.dramedor.gazar.ui.fragment.OtherCategoriesFragment;
import com.dramedor.gazar.ui.fragment.OtherServiceDetailsFragment;
import com.dramedor.gazar.ui.fragment.OurCategoriesFragment;
import com.dramedor.gazar.ui.fragment.OurServiceDetailsFragment;
import com.dramedor.gazar.ui.fragment.SubCategoriesFragment;
import com.dramedor.gazar.utils.Common;

public class MainActivity extends BaseActitvty {

    /**
     * Kept static so other classes can call showProgress without a reference to the activity. It
     * is recreated in each onCreate, so it always belongs to the most recently created activity.
     */
    public static KProgressHUD dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        dialog = new KProgressHUD(this);
        // The main page is added with the app name as its tag, which is the tag pages 3 to 7 look
        // up when they pass the same title.
        switchToPage(2, null, R.string.app_name);
    }

    /**
     * Index 0 clears all pages and 1 shows no-internet. The rest are 2 main, 3 our categories, 4
     * sub-categories, 5 our service details, 6 other categories and 7 other service details; any
     * other value does nothing. The string from title_id becomes the fragment tag or back-stack
     * name.
     */
    public void switchToPage(int index, Bundle bundle, int title_id) {
        FragmentTransaction fragmentTransaction = getTransaction();
        Fragment fragment;
        String title = getResources().getString(title_id);
        // For example, switchToPage(4, null, t) while offline creates a bundle holding LastPage=4
        // and shows page 1 instead, so the no-internet page knows which page was asked for.
        if (!Common.isConnectedToInternet(getBaseContext())) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putInt("LastPage", index);
            index = 1;
        }
        switch (index) {
            case 0:
                clearTask();
                break;
            case 1:
                fragment = new NoInternetFragment();
                fragment.setArguments(bundle);
                // Only cases 1 and 2 tag their fragment with the title, so they are the only
                // fragments that the hide steps in cases 3 to 7 can find by tag.
                fragmentTransaction.replace(R.id.head_container, fragment,
                        title);
                fragmentTransaction.addToBackStack(title);
                fragmentTransaction.commit();
                break;
            case 2:
                // No back-stack entry is added here, so the main page becomes the root and
                // pressing Back from it leaves the activity.
                fragment = new MainFragment();
                fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.head_container, fragment,
                        title);
                fragmentTransaction.commit();
                break;
            case 3:
                fragment = new OurCategoriesFragment();
                fragment.setArguments(bundle);
                // Hiding instead of replacing keeps the page underneath alive with its view state.
                // The caller must pass the title of a fragment that was added with that tag.
                fragmentTransaction.hide(getSupportFragmentManager().findFragmentByTag(title));
                fragmentTransaction.add(R.id.head_container, fragment);
                fragmentTransaction.addToBackStack(title);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                fragmentTransaction.commit();
                break;

            case 4:
                fragment = new SubCategoriesFragment();
                fragment.setArguments(bundle);
                fragmentTransaction.hide(getSupportFragmentManager().findFragmentByTag(title));
                fragmentTransaction.add(R.id.head_container, fragment);
                fragmentTransaction.addToBackStack(title);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                fragmentTransaction.commit();
                break;
            case 5:
                fragment = new OurServiceDetailsFragment();
                fragment.setArguments(bundle);
                fragmentTransaction.hide(getSupportFragmentManager().findFragmentByTag(title));
                fragmentTransaction.add(R.id.head_container, fragment);
                fragmentTransaction.addToBackStack(title);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                fragmentTransaction.commit();
                break;
            case 6:
                fragment = new OtherCategoriesFragment();
                fragment.setArguments(bundle);
                fragmentTransaction.hide(getSupportFragmentManager().findFragmentByTag(title));
                fragmentTransaction.add(R.id.head_container, fragment);
                fragmentTransaction.addToBackStack(title);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                fragmentTransaction.commit();
                break;
            case 7:
                fragment = new OtherServiceDetailsFragment();
                fragment.setArguments(bundle);
                fragmentTransaction.hide(getSupportFragmentManager().findFragmentByTag(title));
                fragmentTransaction.add(R.id.head_container, fragment);
                fragmentTransaction.addToBackStack(title);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                fragmentTransaction.commit();
                break;
        }
    }


    /**
     * First pops every back-stack entry synchronously, ignoring any failure. Then it removes each
     * fragment the manager still holds, each in its own transaction. Those removals are committed
     * asynchronously, so the list read in the loop does not shrink while it is being walked.
     */
    private void clearTask() {
        try {
            int count_back = getSupportFragmentManager().getBackStackEntryCount();
            if (count_back > 0)
                for (int i = 0; i < count_back; i++)
                    getSupportFragmentManager().popBackStackImmediate();
        } catch (Exception ee) {
        }
        //Remove All Fragments
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0)
            for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                Fragment mFragment = getSupportFragmentManager().getFragments().get(i);
                if (mFragment != null)
                    getSupportFragmentManager().beginTransaction().remove(mFragment).commit();
            }
    }

    /**
     * Any exception is swallowed, for example when dialog was never created, so in that case the
     * call does nothing.
     */
    public static void showProgress(boolean isTrue) {
        try {
            if (isTrue)
                dialog.show();
            else
                dialog.dismiss();

        } catch (Exception e) {

        }
    }

}
