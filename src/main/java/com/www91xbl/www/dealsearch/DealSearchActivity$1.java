package com.www91xbl.www.dealsearch;

/**
 * Marker type of ClearTextListener's public constructor; it is never created.
 */
public class DealSearchActivity$1 {
}
