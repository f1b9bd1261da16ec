/*
 * Empty Activity subclass that adds no behaviour to the platform Activity.
 */
package com.www91xbl.www.qrcode;

import android.app.Activity;

public class CouponQRScanning extends Activity {
}
