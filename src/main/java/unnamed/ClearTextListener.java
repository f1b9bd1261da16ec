/*
 * Click handler that empties the search activity's input field by setting its text to an empty
 * string.
 */
package unnamed;

import android.view.View;

import com.www91xbl.www.dealsearch.DealSearchActivity;

public class ClearTextListener implements View.OnClickListener {

    final DealSearchActivity activity;

    public ClearTextListener(DealSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DealSearchActivity.getSearchEdit(activity).setText("");
    }
}
