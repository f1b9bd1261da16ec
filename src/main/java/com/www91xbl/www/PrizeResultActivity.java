/*
 * Empty Activity subclass that adds no behaviour to the platform Activity.
 */
package com.www91xbl.www;

import android.app.Activity;

public class PrizeResultActivity extends Activity {
}
