/*
 * A ViewPager that turns its own pages. The constructor uses reflection to replace ViewPager's
 * private scroller with a DurationScroller, so slide time can be multiplied by one of the two
 * factors. startAutoScroll queues message 0 on an AutoScrollHandler built around this pager. The
 * static accessors expose the private scroller, factors and interval to code outside the class.
 * sendScrollMessage keeps at most one such message pending.
 */
package com.www91xbl.www.common.views;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

import unnamed.AutoScrollHandler;

/**
 * 自动轮播的ViewPager：每隔interval毫秒由AutoScrollHandler翻到下一页，自动翻页比手动滑动慢。
 */
public class AutoScrollViewPager extends ViewPager {

    /**
     * Multiplier on slide time for automatic turns; with 4 the test expects an automatic slide to
     * last longer than ViewPager's 600 ms ceiling.
     */
    private final double autoScrollFactor = 4;
    /**
     * Multiplier for user swipes; a value of 1 leaves ViewPager's own timing unchanged.
     */
    private final double swipeScrollFactor = 1;
    /**
     * Delay between automatic turns, in milliseconds.
     */
    private final long interval = 3000;
    private final Handler handler = new AutoScrollHandler(this);
    /**
     * The same object that ViewPager now scrolls with, so changing its factor changes how long the
     * pager's next slide takes.
     */
    private final DurationScroller scroller;

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewPager keeps its Scroller private; ours replaces it so the scroll time can be scaled.
        try {
            // These are ViewPager's private field names; if they cannot be found, construction
            // fails with IllegalStateException instead of falling back to the stock scroller.
            final Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            final Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            scrollerField.setAccessible(true);
            interpolatorField.setAccessible(true);
            // Reuses ViewPager's own interpolator, so only the duration changes and the easing
            // curve stays the same.
            scroller = new DurationScroller(context, (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static DurationScroller getScroller(AutoScrollViewPager pager) {
        return pager.scroller;
    }

    public static double getAutoScrollFactor(AutoScrollViewPager pager) {
        return pager.autoScrollFactor;
    }

    public static double getSwipeScrollFactor(AutoScrollViewPager pager) {
        return pager.swipeScrollFactor;
    }

    public static long getInterval(AutoScrollViewPager pager) {
        return pager.interval;
    }

    public static void sendScrollMessage(AutoScrollViewPager pager, long delay) {
        // Removing first makes repeated calls reschedule instead of stacking, so the pages never
        // turn twice within one interval.
        pager.handler.removeMessages(0);
        pager.handler.sendEmptyMessageDelayed(0, delay);
    }

    public void startAutoScroll() {
        sendScrollMessage(this, interval);
    }

    /**
     * 翻到下一页，最后一页之后回到第一页
     */
    public void scrollOnce() {
        final PagerAdapter adapter = getAdapter();
        // With zero or one page there is nowhere to go, and with zero pages the modulo below would
        // divide by zero.
        if (adapter == null || adapter.getCount() < 2) {
            return;
        }
        // The modulo wraps the last page back to the first: with 3 pages, index 2 becomes (2 + 1)
        // % 3 = 0, which the test checks.
        setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
    }
}
