/*
 * Drives the order screen's quantity picker with a purchase limit of 3. The screen is built from
 * the intent that AppUtils.openSubmitOrder produces, so the Deal travels in the same serialized
 * extra the app uses. Typed values, an empty box and button clicks are then checked against the
 * label and the enabled state of both buttons.
 */
package com.www91xbl.www.function.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.www91xbl.www.AboutActivity;
import com.www91xbl.www.R;
import com.www91xbl.www.common.views.GoodsNumCountView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppUtils;
import unnamed.Deal;

@RunWith(RobolectricTestRunner.class)
public class SubmitOrderActivityTest {

    @Test
    public void countStaysWithinThePurchaseLimit() {
        // Serves only as a host that captures the intent openSubmitOrder starts.
        final Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        final Deal deal = new Deal();
        deal.maxCount = 3;
        AppUtils.openSubmitOrder(about, deal);
        // getNextStartedActivity hands that captured intent, with its Deal extra, to the new
        // activity.
        final Activity order = Robolectric.buildActivity(SubmitOrderActivity.class,
                shadowOf(about).getNextStartedActivity()).setup().get();
        final GoodsNumCountView countView = (GoodsNumCountView) order.findViewById(R.id.goods_count);
        final TextView countText = (TextView) order.findViewById(R.id.count_text);
        final View minus = order.findViewById(R.id.minus);
        final View plus = order.findViewById(R.id.plus);

        assertEquals("购买数量：1", countText.getText().toString());
        // Minus is disabled at the starting count of 1.
        assertFalse(minus.isEnabled());

        countView.countEdit.setText("5");
        // 5 is above the limit of 3, so a toast names the limit and the box goes back to 1; the
        // unchanged label shows the listener never saw 5.
        assertEquals("最多只能购买3件", ShadowToast.getTextOfLatestToast());
        assertEquals("1", countView.countEdit.getText().toString());
        assertEquals("购买数量：1", countText.getText().toString());

        // Eleven digits do not fit in an int; the box still falls back to the previous value 1
        // instead of crashing.
        countView.countEdit.setText("99999999999");
        assertEquals("1", countView.countEdit.getText().toString());

        // Empty text is accepted as a count of 0 and reported to the listener.
        countView.countEdit.setText("");
        assertEquals("购买数量：0", countText.getText().toString());

        // From 0, two clicks write 1 and then 2, which turns minus on (2 > 1); a third reaches the
        // limit 3 and turns plus off; one minus gives 2 and turns plus on again.
        plus.performClick();
        plus.performClick();
        assertTrue(minus.isEnabled());
        plus.performClick();
        assertEquals("购买数量：3", countText.getText().toString());
        assertFalse(plus.isEnabled());
        minus.performClick();
        assertEquals("购买数量：2", countText.getText().toString());
        assertTrue(plus.isEnabled());
    }
}
