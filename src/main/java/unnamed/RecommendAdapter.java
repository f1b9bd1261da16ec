/*
 * Turns a list of DealInfo into recommend_item rows: the deal title, plus an image slot that is
 * hidden while noPicMode is on. getView reuses a row passed in as convertView, so every field it
 * sets must be set on every call. getDeal and getView index the list directly, so positions must
 * stay below getCount.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.www91xbl.www.R;

import java.util.List;

/**
 * 推荐商品项：图片和标题，省流量模式下不显示图片。
 */
public class RecommendAdapter {

    private final Context context;
    private final List<DealInfo> list;
    private boolean noPicMode;

    public RecommendAdapter(Context context, List<DealInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setNoPicMode(boolean noPicMode) {
        this.noPicMode = noPicMode;
    }

    public int getCount() {
        // The count comes from AppUtils.sizeOf.
        return AppUtils.sizeOf(list);
    }

    public DealInfo getDeal(int position) {
        return list.get(position);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with attachToRoot false returns the unattached row, leaving the caller to add
        // it to the parent.
        final View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.recommend_item, parent, false);

        ((TextView) view.findViewById(R.id.title)).setText(list.get(position).title);
        // Set in both directions because a reused row may carry the other state from its last use.
        view.findViewById(R.id.image).setVisibility(noPicMode ? View.GONE : View.VISIBLE);
        return view;
    }
}
