package unnamed;

import android.view.View;

import com.www91xbl.www.dealsearch.DealSearchActivity;
import com.www91xbl.www.dealsearch.DealSearchActivity$1;

/**
 * Clears the search box when clicked.
 */
public class ClearTextListener implements View.OnClickListener {

    final DealSearchActivity activity;

    private ClearTextListener(DealSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * The second argument is not used; only the activity is kept.
     */
    public ClearTextListener(DealSearchActivity activity, DealSearchActivity$1 ignored) {
        this(activity);
    }

    @Override
    public void onClick(View v) {
        DealSearchActivity.getSearchEdit(activity).setText("");
    }
}
