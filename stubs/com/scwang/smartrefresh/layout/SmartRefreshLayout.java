// A small stand-in for SmartRefreshLayout 1.x, written for this project: a FrameLayout holding the
// list, whose autoRefresh() and autoLoadmore() call the listener (there is no drag gesture) and
// which keeps whether a refresh or a load-more is running.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Refresh layout usable in XML. A refresh or load-more runs from its start until the matching
 * finish call.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean enableOverScrollDrag = true;
    private boolean refreshing;
    private boolean loading;
    private OnRefreshLoadmoreListener listener;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enable) {
        enableOverScrollDrag = enable;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Starts a refresh as a pull would, when refresh is on and nothing is running. Returns whether
     * it started.
     */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        if (listener != null) {
            listener.onRefresh(this);
        }
        return true;
    }

    /**
     * Starts a load-more as reaching the end of the list would, when load-more is on and nothing is
     * running. Returns whether it started.
     */
    public boolean autoLoadmore() {
        if (!enableLoadmore || refreshing || loading) {
            return false;
        }
        loading = true;
        if (listener != null) {
            listener.onLoadmore(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        loading = false;
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    public boolean isEnableLoadmore() {
        return enableLoadmore;
    }

    public boolean isEnableOverScrollDrag() {
        return enableOverScrollDrag;
    }
}
