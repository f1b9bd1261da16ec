/*
 * Empty Activity subclass that adds no behaviour to the platform Activity.
 */
package com.www91xbl.www.citylist;

import android.app.Activity;

public class CityListActivity extends Activity {
}
