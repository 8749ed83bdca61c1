// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.SmartRefreshLayout, not served):
// a layout around one content view. Pulling down at the content's top, or autoRefresh(), calls onRefresh;
// pulling up at its end, scrolling a RecyclerView/NestedScrollView content to its end, or autoLoadmore(),
// calls onLoadmore. One action runs at a time until finishRefresh()/finishLoadmore(); setLoadmoreFinished(true)
// and setEnable...(false) hold off the next gesture. Listeners are called on the main thread.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Moves the content by half the drag and snaps it back on release, drawing no header or footer as
 * the library does; a release after at least 80dp of travel starts the action. finishRefresh() and
 * finishLoadmore() only set the layout idle at once, with none of the library's closing animation.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final int slop, trigger;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true, enableLoadmore = true, loadmoreFinished;
    private int state = IDLE;
    private int pull; // 1 pulling down, -1 pulling up, 0 none
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (80 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getChildAt(0);
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (dy > 0 && !rv.canScrollVertically(1)) autoLoadmore();
                }
            });
        } else if (content instanceof NestedScrollView) {
            ((NestedScrollView) content).setOnScrollChangeListener((NestedScrollView v, int x, int y, int ox, int oy) -> {
                if (y > oy && !v.canScrollVertically(1)) autoLoadmore();
            });
        }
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
        View content = getChildAt(0);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                pull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) pull = direction(dy);
                if (content != null) content.setTranslationY(pull > 0 ? Math.max(0, dy) / 2 : pull < 0 ? Math.min(0, dy) / 2 : 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) content.setTranslationY(0);
                if (e.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) >= trigger) {
                    if (pull > 0) autoRefresh();
                    else if (pull < 0) autoLoadmore();
                }
                pull = 0;
                return true;
        }
        return false;
    }

    private int direction(float dy) {
        View content = getChildAt(0);
        if (content == null || state != IDLE) return 0;
        if (dy > slop && enableRefresh && !content.canScrollVertically(-1)) return 1;
        if (dy < -slop && canLoadmore() && !content.canScrollVertically(1)) return -1;
        return 0;
    }

    private boolean canLoadmore() {
        return enableLoadmore && !loadmoreFinished && loadmoreListener != null;
    }

    @Override
    public boolean autoRefresh() {
        if (state != IDLE || !enableRefresh) return false;
        state = REFRESHING;
        main.post(() -> {
            if (refreshListener != null) refreshListener.onRefresh(this);
            else if (state == REFRESHING) state = IDLE;
        });
        return true;
    }

    @Override
    public boolean autoLoadmore() {
        if (state != IDLE || !canLoadmore()) return false;
        state = LOADING;
        main.post(() -> loadmoreListener.onLoadmore(this));
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) state = IDLE;
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        if (state == LOADING) state = IDLE;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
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
    public RefreshLayout setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return state == REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return state == LOADING;
    }

    @Override
    public boolean isLoadmoreFinished() {
        return loadmoreFinished;
    }
}
