/*
 * Recommendation block that inflates recommend_view and, in its constructor, starts a
 * RecommendTask given this view and its context. The task reaches the item list through
 * getContainer. The tests show the container holding a single loading view until results arrive,
 * and one row per deal afterwards.
 */
package com.www91xbl.www.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.www91xbl.www.R;

import unnamed.RecommendTask;

/**
 * 推荐商品列表：先显示加载提示，取到推荐列表后换成商品项。
 */
public class RecommendView extends LinearLayout {

    private final LinearLayout container;

    public RecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.recommend_view, this);
        container = findViewById(R.id.recommend_container);
        // Runs on every construction, so each inflated RecommendView makes its own request.
        new RecommendTask(this, context).execute();
    }

    public static LinearLayout getContainer(RecommendView view) {
        return view.container;
    }
}
