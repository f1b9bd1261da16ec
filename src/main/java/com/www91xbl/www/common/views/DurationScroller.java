/*
 * Scroller that multiplies the duration of every explicit-duration startScroll by durationFactor.
 * The factor starts at 1, leaving timing unchanged until setDurationFactor is called, and a new
 * factor applies from the next scroll.
 */
package com.www91xbl.www.common.views;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller whose scroll time is scaled by a factor.
 */
public class DurationScroller extends Scroller {

    private double durationFactor = 1;

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setDurationFactor(double durationFactor) {
        this.durationFactor = durationFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The cast truncates: 250 ms at factor 4 gives 1000 ms, while 333 ms at factor 1.5 gives
        // 499 ms.
        super.startScroll(startX, startY, dx, dy, (int) (duration * durationFactor));
    }
}
