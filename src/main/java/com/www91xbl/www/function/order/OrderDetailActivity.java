/*
 * Empty Activity subclass; the tests show openOrderDetail starting it with the order id as an
 * ORDER extra.
 */
package com.www91xbl.www.function.order;

import android.app.Activity;

public class OrderDetailActivity extends Activity {
}
