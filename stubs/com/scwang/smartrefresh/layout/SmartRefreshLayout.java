// Stand-in for SmartRefreshLayout 1.x (not served): header and footer are tapped instead of pulled.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends LinearLayout {
    private OnRefreshLoadMoreListener listener;
    private boolean refreshing;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Sets the refresh and load-more listener. */
    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    /** Sets the header. */
    public void setRefreshHeader(View header) {
        addView(header, 0);
        header.setOnClickListener(v -> autoRefresh());
    }

    /** Sets the footer. */
    public void setRefreshFooter(View footer) {
        addView(footer);
        footer.setOnClickListener(v -> autoLoadMore());
    }

    public void autoRefresh() {
        refreshing = true;
        listener.onRefresh(this);
    }

    public void autoLoadMore() {
        listener.onLoadMore(this);
    }

    public void finishRefresh(int delayed) {
        postDelayed(() -> refreshing = false, delayed);
    }

    /**
     * Empty in this stub, whereas in SmartRefreshLayout this call ends the load-more state and
     * hides the footer after the given delay in milliseconds.
     */
    public void finishLoadMore(int delayed) {
    }

    public boolean isRefreshing() {
        return refreshing;
    }
}
