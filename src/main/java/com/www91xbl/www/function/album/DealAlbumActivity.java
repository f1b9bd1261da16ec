/*
 * Empty Activity subclass that adds no behaviour to the platform Activity.
 */
package com.www91xbl.www.function.album;

import android.app.Activity;

public class DealAlbumActivity extends Activity {
}
