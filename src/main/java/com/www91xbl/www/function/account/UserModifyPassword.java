/*
 * Empty Activity subclass that adds no behaviour to the platform Activity.
 */
package com.www91xbl.www.function.account;

import android.app.Activity;

public class UserModifyPassword extends Activity {
}
