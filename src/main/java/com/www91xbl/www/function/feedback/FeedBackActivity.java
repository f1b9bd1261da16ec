/*
 * Empty Activity subclass that adds no behaviour to the platform Activity.
 */
package com.www91xbl.www.function.feedback;

import android.app.Activity;

public class FeedBackActivity extends Activity {
}
