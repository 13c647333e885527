/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout 1.0.x/1.1.x), which
 * Maven Central does not serve. Written from this app's calls: it shows its content (the last
 * child), a pull down while the content is at its top calls the refresh listener, a pull up while
 * it is at its bottom calls the load-more listener; a spinner shows until the matching finish call.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private static DefaultRefreshInitializer defaultInitializer;

    private final ProgressBar indicator;
    private final int trigger;
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled = true;
    private int state = IDLE;
    private float downY;
    /** 1 while a pull down is handled, -1 for a pull up, 0 otherwise. */
    private int pull;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        trigger = (int) (56 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        indicator = new ProgressBar(context);
        indicator.setVisibility(GONE);
        // First child, so it lies under the content and shows in the gap the pulled content leaves.
        addView(indicator, new LayoutParams(trigger, trigger));
        if (defaultInitializer != null) defaultInitializer.initialize(context, this);
    }

    /** Defaults for every refresh layout made after this call. */
    public static void setDefaultRefreshInitializer(DefaultRefreshInitializer initializer) {
        defaultInitializer = initializer;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        // Only the first colour is used, as the spinner tint, while the library takes the first as
        // the header's background and the second as its accent.
        indicator.setIndeterminateTintList(ColorStateList.valueOf(getContext().getColor(colorIds[0])));
        return this;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadMoreListener = listener == null ? null : listener::onLoadmore;
    }

    @Override
    public void setEnableLoadmore(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    @Override
    public void autoRefresh() {
        // Posted, so a listener set right after this call still receives the refresh.
        post(() -> {
            if (state == IDLE && refreshListener != null) start(REFRESHING);
        });
    }

    @Override
    public void finishRefresh() {
        if (state != LOADING) finish();
    }

    @Override
    public void finishLoadMore() {
        if (state != REFRESHING) finish();
    }

    @Override
    public void finishLoadmore() {
        finishLoadMore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            pull = 0;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && pull == 0) {
            pull = direction(e.getY() - downY);
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float dy = e.getY() - downY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) pull = direction(dy);
                if (pull != 0) content().setTranslationY(pull > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull != 0) {
                    boolean far = Math.abs(content().getTranslationY()) >= trigger;
                    if (far && e.getActionMasked() == MotionEvent.ACTION_UP) start(pull > 0 ? REFRESHING : LOADING);
                    else content().animate().translationY(0);
                }
                pull = 0;
                break;
        }
        return true;
    }

    /** Which pull a drag of dy starts: only when idle, past the slop, and the content can't scroll that way. */
    private int direction(float dy) {
        if (state != IDLE) return 0;
        if (dy > touchSlop && refreshListener != null && !canScroll(content(), -1)) return 1;
        if (dy < -touchSlop && loadMoreEnabled && loadMoreListener != null && !canScroll(content(), 1)) return -1;
        return 0;
    }

    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) return true;
            }
        }
        return false;
    }

    private View content() {
        // The last child is taken as the content, so extra XML children that the library would
        // treat as header and footer just lie beneath it here.
        return getChildAt(getChildCount() - 1);
    }

    private void start(int newState) {
        state = newState;
        boolean refresh = newState == REFRESHING;
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL | (refresh ? Gravity.TOP : Gravity.BOTTOM);
        indicator.requestLayout();
        indicator.setVisibility(VISIBLE);
        content().animate().translationY(refresh ? trigger : -trigger);
        if (refresh) refreshListener.onRefresh(this);
        else loadMoreListener.onLoadMore(this);
    }

    private void finish() {
        state = IDLE;
        indicator.setVisibility(GONE);
        content().animate().translationY(0);
    }
}
