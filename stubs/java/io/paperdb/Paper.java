// Stand-in for Paper (io.paperdb:paperdb), which no registry reachable here serves. Only init is
// called, before each request; the app keeps nothing in Paper's storage.
package io.paperdb;

import android.content.Context;

public class Paper {

    private static Context context;

    /**
     * Keeps the application context that Paper's storage would live under.
     */
    public static void init(Context context) {
        Paper.context = context.getApplicationContext();
    }
}
