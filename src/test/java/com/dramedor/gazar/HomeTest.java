package com.dramedor.gazar;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void smoke() throws Exception {
        AppDriver d = new AppDriver();
        d.start();
        Thread.sleep(1000);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("/controller/category.php", d.server.takeRequest().getPath());
    }
}
