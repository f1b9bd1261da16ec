/*
 * Robolectric tests for the home screen. They check that the banner turns one page per interval
 * without input and wraps from the last page to the first, that an automatic slide is slowed by
 * its factor, and that the search button starts DealSearchActivity.
 */
package com.www91xbl.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.www91xbl.www.common.views.AutoScrollViewPager;
import com.www91xbl.www.dealsearch.DealSearchActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivitybTest {

    @Test
    public void bannerScrollsOnItsOwnAndWrapsAround() {
        final MainTabActivityb main = Robolectric.buildActivity(MainTabActivityb.class).setup().get();
        final AutoScrollViewPager banner = (AutoScrollViewPager) main.findViewById(R.id.banner);
        // Read from the view, so the test follows any change to the interval.
        final Duration interval = Duration.ofMillis(AutoScrollViewPager.getInterval(banner));

        assertEquals(0, banner.getCurrentItem());
        // idleFor moves the paused main-looper clock forward and runs whatever comes due, here the
        // message queued by startAutoScroll.
        shadowOf(Looper.getMainLooper()).idleFor(interval);
        assertEquals(1, banner.getCurrentItem());
        // An automatic slide takes longer than ViewPager's own longest settle (600 ms).
        assertTrue(AutoScrollViewPager.getScroller(banner).getDuration() > 600);
        shadowOf(Looper.getMainLooper()).idleFor(interval);
        assertEquals(2, banner.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(interval);
        // The third turn starts from page 2 and wraps to 0, since (2 + 1) % 3 = 0.
        assertEquals(0, banner.getCurrentItem());
    }

    @Test
    public void searchButtonOpensTheSearchScreen() {
        final MainTabActivityb main = Robolectric.buildActivity(MainTabActivityb.class).setup().get();
        main.findViewById(R.id.search).performClick();
        // getNextStartedActivity reports the intent without actually launching the screen.
        assertEquals(DealSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
