package com.renlenix.flmshd.utils.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holder of a screen's content (id loadingLayout in the layouts) that shows either its own
 * children or, in their place, a plain text page: "no data", or a network error whose click
 * retries. It is a LinearLayout because one screen (CenterNoTakeActivity) binds this view as one.
 */
public class LoadingLayout extends LinearLayout {
    private TextView stateView;
    private OnClickListener myListener;
    private OnClickListener retryListener;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Click on the empty page.
     */
    public LoadingLayout setMyListener(OnClickListener listener) {
        myListener = listener;
        return this;
    }

    /**
     * Click on the layout itself, where no child takes the touch.
     */
    public LoadingLayout setBottomOnClick(OnClickListener listener) {
        setOnClickListener(listener);
        return this;
    }

    /**
     * Click on the error page.
     */
    public LoadingLayout setRetryListener(OnClickListener listener) {
        retryListener = listener;
        return this;
    }

    public void showContent() {
        show(null, null);
    }

    public void showEmpty() {
        show("暂无数据", myListener);
    }

    public void showError() {
        show("网络异常，点击重试", retryListener);
    }

    /**
     * A null text shows the children; otherwise the children are hidden and the text shown.
     */
    private void show(String text, OnClickListener listener) {
        if (text != null && stateView == null) {
            stateView = new TextView(getContext());
            stateView.setGravity(Gravity.CENTER);
            stateView.setTextColor(Color.parseColor("#999999"));
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == stateView;
            child.setVisibility(isState == (text != null) ? VISIBLE : GONE);
        }
        if (text != null) {
            stateView.setText(text);
            stateView.setOnClickListener(listener);
        }
    }
}
