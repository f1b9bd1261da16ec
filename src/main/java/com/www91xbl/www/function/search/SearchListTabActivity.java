/*
 * Empty Activity subclass; the tests show search starting it with the query as EXTRA_SEARCH_NAME.
 */
package com.www91xbl.www.function.search;

import android.app.Activity;

public class SearchListTabActivity extends Activity {
}
