/*
 * Empty Activity subclass; the tests show a recommendation row starting it with the deal id as a
 * DEALID extra.
 */
package com.www91xbl.www.function.deal;

import android.app.Activity;

public class DealDetailActivity extends Activity {
}
