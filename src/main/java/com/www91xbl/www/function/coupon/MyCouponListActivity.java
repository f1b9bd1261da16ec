/*
 * Empty Activity subclass that adds no behaviour to the platform Activity.
 */
package com.www91xbl.www.function.coupon;

import android.app.Activity;

public class MyCouponListActivity extends Activity {
}
