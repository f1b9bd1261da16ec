package com.www91xbl.www.common.views;

/**
 * Marker type of AutoScrollHandler's public constructor; it is never created.
 */
public class AutoScrollViewPager$1 {
}
