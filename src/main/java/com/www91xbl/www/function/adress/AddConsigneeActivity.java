/*
 * Empty Activity subclass that adds no behaviour to the platform Activity.
 */
package com.www91xbl.www.function.adress;

import android.app.Activity;

public class AddConsigneeActivity extends Activity {
}
