/*
 * Loading label whose trailing dots cycle while the view is in a window. Attaching creates a
 * Handler and posts loopTask, a DotsAnimator given this view. Detaching removes that task and
 * drops the handler. The animator works on the public fields, and the tests show frames with 0, 1,
 * 2 and 3 dots, then back to 0, one every loopDelay ms.
 */
package com.www91xbl.www.common.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.DotsAnimator;

/**
 * 文字后的点循环变化的加载提示，如“加载中...”；显示在窗口上时循环，移除后停止。
 */
public class PointsLoopView extends TextView {

    /** 每帧间隔，毫秒 */
    public static long loopDelay = 500;

    /**
     * Taken from the layout text once in the constructor; later setText calls do not change it.
     */
    public String baseText;
    public int dotIndex;
    public Handler handler;
    /**
     * Built at field initialisation, so the same task object is posted and later removed.
     */
    public Runnable loopTask = new DotsAnimator(this);

    public PointsLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseText = getText().toString();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Handler() binds to the looper of the thread doing the attach, which is the main thread
        // for a window, so every frame runs there.
        handler = new Handler();
        handler.post(loopTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the task stops any queued frame, so nothing updates the text after the view
        // leaves the window.
        handler.removeCallbacks(loopTask);
        handler = null;
    }
}
