/*
 * Animates trailing dots on a view: each run shows the base text plus zero to three dots, advances
 * the shared index, and reposts the view's loop task after loopDelay while the view has a handler.
 */
package unnamed;

import com.www91xbl.www.common.views.PointsLoopView;

public class DotsAnimator implements Runnable {

    private String[] dots = {"", ".", "..", "..."};
    private PointsLoopView view;

    public DotsAnimator(PointsLoopView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.dotIndex %= 4;
        view.setText(view.baseText + dots[view.dotIndex]);
        view.dotIndex++;
        if (view.handler != null)
            view.handler.postDelayed(view.loopTask, PointsLoopView.loopDelay);
    }
}
