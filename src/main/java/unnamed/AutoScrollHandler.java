/*
 * Drives a pager's automatic paging: each message with what 0 performs one page scroll and
 * schedules the next message, so one message keeps the loop going.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.www91xbl.www.common.views.AutoScrollViewPager;

public class AutoScrollHandler extends Handler {

    final AutoScrollViewPager pager;

    public AutoScrollHandler(AutoScrollViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
        case 0:
            // The auto-scroll duration factor applies only to this scroll; the swipe factor is
            // then restored for user drags.
            AutoScrollViewPager.getScroller(pager).setDurationFactor(AutoScrollViewPager.getAutoScrollFactor(pager));
            pager.scrollOnce();
            AutoScrollViewPager.getScroller(pager).setDurationFactor(AutoScrollViewPager.getSwipeScrollFactor(pager));
            AutoScrollViewPager.sendScrollMessage(pager, AutoScrollViewPager.getInterval(pager));
            break;
        default:
            break;
        }
    }
}
