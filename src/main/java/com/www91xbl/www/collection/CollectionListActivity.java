/*
 * Empty Activity subclass that adds no behaviour to the platform Activity.
 */
package com.www91xbl.www.collection;

import android.app.Activity;

public class CollectionListActivity extends Activity {
}
