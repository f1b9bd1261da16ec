/*
 * Reads the Deal from the EXTRA_DEAL extra, caps the quantity picker at that deal's maxCount, and
 * mirrors every reported count into count_text. The label is also set once by hand, after the
 * listener is registered, because the picker does not report its starting count of 1.
 */
package com.www91xbl.www.function.order;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.www91xbl.www.R;
import com.www91xbl.www.common.views.GoodsNumCountView;

import unnamed.Deal;

/**
 * 提交订单：选择购买数量，不超过商品的限购数量。
 */
public class SubmitOrderActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.submit_order);

        // The extra is required, since deal is dereferenced right away; AppUtils.openSubmitOrder
        // is what supplies it in the test.
        final Deal deal = (Deal) getIntent().getSerializableExtra("com.www91xbl.www.intent.extra.EXTRA_DEAL");
        final GoodsNumCountView countView = findViewById(R.id.goods_count);
        final TextView countText = findViewById(R.id.count_text);

        // A maxCount of 0 means no limit, which matches GoodsNumCountView's rule that 0 or below
        // is unlimited.
        countView.setMaxCount(deal.maxCount);
        countView.setCountListener(count -> countText.setText("购买数量：" + count));
        // Shows the starting value of 1, because the listener is only called on later changes.
        countText.setText("购买数量：" + GoodsNumCountView.getCount(countView));
    }
}
