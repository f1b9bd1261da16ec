/*
 * Keeps a goods-count view's stored count in line with its edit field. Each text change is parsed
 * and checked against the maximum, then accepted or rolled back. Afterwards the count listener is
 * told the current count and the view's buttons are refreshed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.www91xbl.www.common.views.GoodsNumCountView;

public class CountTextWatcher implements TextWatcher {

    final GoodsNumCountView view;

    public CountTextWatcher(GoodsNumCountView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 输入为空时数量置为0，超过上限时恢复原数量
        if (s == null || s.toString().trim().equals("")) {
            GoodsNumCountView.setCount(view, 0);
        } else {
            int input;
            try {
                input = Integer.parseInt(s.toString());
            } catch (NumberFormatException e) {
                // More digits than an int holds: put the old count back, which fires onTextChanged
                // again.
                view.countEdit.setText(GoodsNumCountView.getCount(view) + "");
                return;
            }
            // A maxCount of 0 or less means there is no upper limit.
            if (GoodsNumCountView.getMaxCount(view) > 0
                    && input > GoodsNumCountView.getMaxCount(view)) {
                AppUtils.showToast(GoodsNumCountView.getHostContext(view), "最多只能购买" + GoodsNumCountView.getMaxCount(view) + "件", Toast.LENGTH_SHORT);
                // Writing the old count back fires onTextChanged again inside this call. The
                // listener and buttons are updated by that nested call and then once more below.
                view.countEdit.setText(GoodsNumCountView.getCount(view) + "");
            } else {
                GoodsNumCountView.setCount(view, input);
            }
        }
        GoodsNumCountView.getCountListener(view).onCountChanged(GoodsNumCountView.getCount(view));
        GoodsNumCountView.refreshButtons(view);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
