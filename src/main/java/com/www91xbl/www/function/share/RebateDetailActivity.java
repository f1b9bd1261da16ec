/*
 * Empty Activity subclass; the tests show openRebateDetail starting it with UID, PHONE and ROLE
 * extras.
 */
package com.www91xbl.www.function.share;

import android.app.Activity;

public class RebateDetailActivity extends Activity {
}
