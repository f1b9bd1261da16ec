/*
 * Quantity picker inflated from goods_num_count. The buttons never change count directly: they
 * write count - 1 or count + 1 into the text box, and the CountTextWatcher on that box is the
 * single path that handles the text. The tests show that path rejecting values over the limit with
 * a toast and putting the old value back, accepting empty text as 0, and passing accepted counts
 * to the listener. refreshButtons derives both buttons' enabled state from count and maxCount.
 */
package com.www91xbl.www.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.www91xbl.www.R;

import unnamed.CountTextWatcher;

/**
 * 商品数量选择：减号、数量输入框、加号，数量不超过上限。
 */
public class GoodsNumCountView extends LinearLayout {

    public interface OnCountChangedListener {
        void onCountChanged(int count);
    }

    /**
     * Public, so callers and tests can type into it directly; text set here goes through the same
     * watcher as button clicks.
     */
    public EditText countEdit;
    private final Button minusButton;
    private final Button plusButton;
    /**
     * Starts at 1.
     */
    private int count = 1;
    /** 上限，0或以下表示不限 */
    private int maxCount;
    /**
     * May stay null when no one has registered.
     */
    private OnCountChangedListener countListener;

    public GoodsNumCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.goods_num_count, this);
        countEdit = findViewById(R.id.count_edit);
        minusButton = findViewById(R.id.minus);
        plusButton = findViewById(R.id.plus);
        // Written before the watcher is attached, so this initial value neither passes validation
        // nor reaches a listener.
        countEdit.setText(String.valueOf(count));
        countEdit.addTextChangedListener(new CountTextWatcher(this));
        // Clicks go through the text box, so limits and listener calls are handled in one place.
        minusButton.setOnClickListener(v -> countEdit.setText(String.valueOf(count - 1)));
        plusButton.setOnClickListener(v -> countEdit.setText(String.valueOf(count + 1)));
        // Sets the initial button state; minus starts disabled because count is 1.
        refreshButtons(this);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // Only the buttons are re-evaluated; an existing count above the new limit is not lowered
        // here.
        refreshButtons(this);
    }

    public void setCountListener(OnCountChangedListener countListener) {
        this.countListener = countListener;
    }

    /**
     * Writes count without touching the text box, the buttons or the listener, so a caller must
     * update those itself.
     */
    public static void setCount(GoodsNumCountView view, int count) {
        view.count = count;
    }

    public static int getCount(GoodsNumCountView view) {
        return view.count;
    }

    public static int getMaxCount(GoodsNumCountView view) {
        return view.maxCount;
    }

    public static Context getHostContext(GoodsNumCountView view) {
        return view.getContext();
    }

    public static OnCountChangedListener getCountListener(GoodsNumCountView view) {
        return view.countListener;
    }

    public static void refreshButtons(GoodsNumCountView view) {
        // With count at 1 minus is off, so clicks alone never go below 1.
        view.minusButton.setEnabled(view.count > 1);
        // A maxCount of 0 or below means no limit; with maxCount 3, plus turns off once count
        // reaches 3.
        view.plusButton.setEnabled(view.maxCount <= 0 || view.count < view.maxCount);
    }
}
