/*
 * Loads recommended deals off the main thread and shows them as clickable rows. doInBackground
 * calls the API client, keeps the whole result in a field and returns only its status.
 * onPostExecute runs on the UI thread and rebuilds the view's container from that stored list.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.View;

import com.www91xbl.www.common.views.RecommendView;

import java.util.List;

import org.apache.http.NameValuePair;

public class RecommendTask extends AsyncTask<List<NameValuePair>, Void, String> {

    private ApiResult result;
    final RecommendView view;
    Context context;

    public RecommendTask(RecommendView view, Context context) {
        super();
        this.view = view;
        this.context = context;
    }

    @Override
    protected String doInBackground(List<NameValuePair>... params) {
        final List<NameValuePair> data;

        // Only the first parameter list is used; with no arguments the client receives null.
        data = params.length > 0 ? params[0] : null;
        result = ApiClient2.getInstance(context).getRecommendList(data);
        return result.status;
    }

    @Override
    protected void onPostExecute(String result) {
        showRecommend(result);
    }

    /**
     * 显示推荐视图
     */
    protected void showRecommend(String result) {
        int i = 0;

        // Only an "ok" status replaces the container's rows; any other status leaves the current
        // rows in place.
        if (result.equals("ok")) {
            RecommendView.getContainer(view).removeAllViews();

            final RecommendAdapter adapter = new RecommendAdapter(context, this.result.list);
            final SharedPreferences preferences = PreferenceManager
                    .getDefaultSharedPreferences(context);

            // The stored no-picture setting, false when absent, is applied before any row is
            // built.
            adapter.setNoPicMode(preferences.getBoolean("com.www91xbl.www.intent.setting.SETTING_3G_NO_PIC",
                    false));
            for (; i < adapter.getCount(); i++) {
                final View itemView = adapter.getView(i, null, null);

                // The tag carries each row's deal so the click listener can read its id. The
                // detail screen is then opened with a null Deal and only that id.
                itemView.setTag(adapter.getDeal(i));
                itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        final DealInfo info = (DealInfo) view.getTag();

                        AppUtils.openDealDetail(RecommendTask.this.context, null, info.id);
                    }
                });
                RecommendView.getContainer(view).addView(itemView);
            }
        }
    }
}
