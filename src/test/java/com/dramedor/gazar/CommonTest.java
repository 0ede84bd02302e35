/*
 * Tests Common's time and date formatting, the console output of printDifference, and the timed
 * auto-scroll that Common adds to a RecyclerView. The scroll tests record the positions the slider
 * is sent to and move time forward on Robolectric's main looper.
 */
package com.dramedor.gazar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dramedor.gazar.adapter.SliderProductAdapter;
import com.dramedor.gazar.utils.Common;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 16, the date helpers, and the slider's automatic advance. */
@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    @Test
    public void timeToPmGivesTwelveHourTimes() {
        assertEquals("09:15 AM", Common.timeToPm("09:15:00"));
        // Input that isn't a time of day gives "00:00" instead of an exception.
        assertEquals("00:00", Common.timeToPm("noon"));
    }

    @Test
    public void dateParseGivesDayMonthYearAndTime() {
        // An ISO date-time becomes day/month/year with a 12-hour clock. A day/month/year input
        // isn't accepted and gives "00:00".
        assertEquals("05/03/2026 02:30 PM", Common.dateParse("2026-03-05T14:30:00"));
        assertEquals("00:00", Common.dateParse("05/03/2026"));
    }

    @Test
    public void printDifferencePrintsDaysHoursMinutesSeconds() {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer to catch the printed line, and the finally block
        // restores it even if the call throws.
        System.setOut(new PrintStream(printed, true));
        try {
            new Common().printDifference("2026-01-01T00:00:00", "2026-01-02T01:01:01");
        } finally {
            System.setOut(console);
        }
        // The two timestamps lie one day, one hour, one minute and one second apart, so each unit
        // should print as 1.
        assertTrue(printed.toString().contains("1 days, 1 hours, 1 minutes, 1 seconds"));
    }

    /** A three-image slider that auto-scrolls and records each position it is scrolled to. */
    static RecyclerView autoScrollingSlider(Context context, List<Integer> positions) {
        // Overriding scrollToPosition records the target instead of scrolling, so no layout
        // manager is needed.
        RecyclerView slider = new RecyclerView(context) {
            @Override
            public void scrollToPosition(int position) {
                positions.add(position);
            }
        };
        Common.autoScrollRecycler(slider, 3, new SliderProductAdapter(null, Arrays.asList("a.png", "b.png", "c.png")));
        return slider;
    }

    @Test
    public void autoScrollWrapsToTheFirstImageRightAfterTheLast() {
        List<Integer> positions = new ArrayList<>();
        autoScrollingSlider(RuntimeEnvironment.getApplication(), positions);
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        }
        // Each 8-second advance gives one scroll, and after position 2 the next scroll goes to 0,
        // not 3.
        assertEquals(Arrays.asList(0, 1, 2, 0, 1), positions);
    }

    @Test
    public void autoScrollStopsWhileTheSliderIsOffScreenAndGoesOnWhenItIsBack() {
        List<Integer> positions = new ArrayList<>();
        // A real activity window is needed so the slider can be attached and detached.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView slider = autoScrollingSlider(activity, positions);
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);
        screen.addView(slider);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        screen.removeView(slider);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(24));
        assertEquals(Arrays.asList(0), positions);
        screen.addView(slider);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        // Back on screen it resumes at 1, where it left off, rather than starting over at 0.
        assertEquals(Arrays.asList(0, 1), positions);
    }
}
