/*
 * Checks the search screen through its buttons. The clear button must empty the box, and the
 * search button must start SearchListTabActivity carrying the box text, inner space included, as
 * EXTRA_SEARCH_NAME.
 */
package com.www91xbl.www.dealsearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.www91xbl.www.R;
import com.www91xbl.www.function.search.SearchListTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DealSearchActivityTest {

    @Test
    public void clearEmptiesTheBoxAndSearchOpensTheResults() {
        final DealSearchActivity search = Robolectric.buildActivity(DealSearchActivity.class).setup().get();
        final EditText box = (EditText) search.findViewById(R.id.search_edit);

        box.setText("红富士 苹果");
        search.findViewById(R.id.clear).performClick();
        assertEquals("", box.getText().toString());

        // New text is set after clearing, so the extra can only match if the box is read at click
        // time.
        box.setText("五常 大米");
        search.findViewById(R.id.search).performClick();
        final Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchListTabActivity.class.getName(), results.getComponent().getClassName());
        // The inner space arrives unchanged; nothing between the box and the extra trims or splits
        // the query.
        assertEquals("五常 大米", results.getStringExtra("com.www91xbl.www.intent.extra.EXTRA_SEARCH_NAME"));
    }
}
