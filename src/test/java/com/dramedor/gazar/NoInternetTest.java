/*
 * Checks the offline page. With the network reported down, tapping a service or pulling to refresh
 * opens NoInternetFragment instead. That fragment keeps the wanted page in its LastPage argument,
 * so its Reload button can open the page once the network is back.
 */
package com.dramedor.gazar;

import static com.dramedor.gazar.AppDriver.click;
import static com.dramedor.gazar.AppDriver.online;
import static com.dramedor.gazar.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dramedor.gazar.ui.fragment.NoInternetFragment;
import com.dramedor.gazar.ui.fragment.OurCategoriesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 12: the no-internet page. */
@RunWith(RobolectricTestRunner.class)
public class NoInternetTest {

    AppDriver app;

    @Before
    public void startHome() throws Exception {
        app = new AppDriver();
        app.startHome();
        app.take("/controller/category.php");
    }

    @Test
    public void offlinePageRemembersThePageAndReloadOpensItOnceOnline() throws Exception {
        online(false);
        app.tap(R.id.home_category_recycler, 0);
        assertTrue(app.page() instanceof NoInternetFragment);
        assertEquals(3, app.page().getArguments().getInt("LastPage"));
        online(true);
        click(app.view(R.id.no_internet_reload));
        until(() -> app.page() instanceof OurCategoriesFragment);
        // Reload also fetches the page's data afresh: the sub-category request for service id 1.
        assertEquals("/controller/sub.php?id=1", app.take("/controller/sub.php").getPath());
    }

    @Test
    public void offlinePullOpensTheOfflinePage() throws Exception {
        SwipeRefreshLayout swipe = app.view(R.id.swipe_layout);
        online(false);
        app.pull();
        assertTrue(app.page() instanceof NoInternetFragment);
        // The offline pull must also stop the refresh spinner, or it would keep turning on the
        // offline page.
        assertFalse(swipe.isRefreshing());
    }
}
