/*
 * Empty Activity subclass that adds no behaviour to the platform Activity.
 */
package com.www91xbl.www.telbind;

import android.app.Activity;

public class TelBingActivity extends Activity {
}
