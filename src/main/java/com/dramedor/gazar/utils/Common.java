/*
 * Static helpers that advance a RecyclerView on a timer tied to its attach state, check for any
 * connected network, and reformat time strings with SimpleDateFormat in the default locale and
 * time zone. The scroll timer keeps its position inside its own Runnable, so each call has its own
 * counter. Parse failures are printed and replaced by a fixed "00:00" string, while
 * printDifference only writes to standard output.
 */
package com.dramedor.gazar.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

public class Common {

    public static final String language = "language";

    public static final String MAIN_CATEGORY = "MAIN_CATEGORY";
    public static final String LastPage = "LastPage";

    // The DELAY argument is not used; the list advances every 8 seconds.
    public static void autoScrollRecycler(final RecyclerView recyclerView, int DELAY, RecyclerView.Adapter adapter) {
        // A Handler built with no arguments uses the calling thread's Looper, so this must run on
        // a thread that has one, such as the main thread.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            // The counter lives in this Runnable, so it keeps its place across detach and
            // reattach.
            int count = 0;

            public void run() {


                if (recyclerView != null) {
                    // With 3 items dif is 2, so positions go 0, 1, 2 and then count 3 is reset to
                    // 0; an empty adapter gives dif -1 and keeps scrolling to 0.
                    int dif = adapter.getItemCount() - 1;

                    if (count > dif) {
                        count = 0;
                    }
                    // Positions run from 0 through the last item, then wrap to 0.
                    if (count <= adapter.getItemCount() + 1) {
                        recyclerView.scrollToPosition(count);
                        count++;
                        // Reposts itself every 8 seconds while the list is on screen.
                        handler.postDelayed(this, 8000L);
                    }

                }
            }
        };
        handler.postDelayed(Update, 8000L);
        // Off screen the list stops advancing, and it goes on when it is shown again.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                // Removing before reposting leaves only one pending callback, so repeated attaches
                // do not speed up the cycle.
                handler.removeCallbacks(Update);
                handler.postDelayed(Update, 8000L);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                handler.removeCallbacks(Update);
            }
        });
    }

    /**
     * Returns true at the first network reported as CONNECTED; a missing service, a null array or
     * no connected network gives false.
     */
    public static boolean isConnectedToInternet(Context context) {
        boolean connected = false;
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo[] allNetworkInfo = cm.getAllNetworkInfo();

            if (allNetworkInfo != null) {
                for (int i = 0; i < allNetworkInfo.length; i++) {
                    if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return connected;
    }

    public static String timeToPm(String oldTimeString) {
        // Only the first whitespace-separated token is used; an empty or blank string makes
        // nextToken throw NoSuchElementException.
        StringTokenizer tk = new StringTokenizer(oldTimeString);
        String time = tk.nextToken();
        SimpleDateFormat converterFrom = new SimpleDateFormat("hh:mm:ss");
        // For input "09:05:00" the result is "09:05" followed by the default locale's AM marker.
        SimpleDateFormat converterTo = new SimpleDateFormat("hh:mm a");
        try {
            Date date = converterFrom.parse(time);
            String timeString = converterTo.format(date);
            return timeString;
        } catch (ParseException e) {
            e.printStackTrace();
            return "00:00";
        }

    }

    public static String dateParse(String old) {

        // parse reads from the start of the string, so trailing text after the seconds, such as
        // fractions, is ignored.
        SimpleDateFormat converterFrom = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat converterTo = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
        try {
            Date date = converterFrom.parse(old);
            String timeString = converterTo.format(date);
            return timeString;
        } catch (ParseException e) {
            e.printStackTrace();
            // Uses the same "00:00" fallback as timeToPm, so callers cannot tell it apart from a
            // real time by its shape.
            return "00:00";
        }

    }

    public void printDifference(String startDate, String endDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date date1 = format.parse(startDate);
            Date date2 = format.parse(endDate);

            // Calculate time difference in milliseconds
            long differenceInESeconds = (date2.getTime() - date1.getTime());

            System.out.println("startDate : " + startDate);
            System.out.println("endDate : " + endDate);
            System.out.println("different : " + differenceInESeconds);

            // A difference of 90061000 ms gives 1 second, 1 minute, 1 hour and 1 day; an end
            // before the start makes every part negative.
            long diffSeconds = differenceInESeconds / 1000 % 60;
            long diffMinutes = differenceInESeconds / (60 * 1000) % 60;
            long diffHours = differenceInESeconds / (60 * 60 * 1000) % 24;
            long diffDays = differenceInESeconds / (24 * 60 * 60 * 1000);
            System.out.printf("%d days, %d hours, %d minutes, %d seconds%n",
                    diffDays,
                    diffHours,
                    diffMinutes,
                    diffSeconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


}
