// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: pull-to-refresh through androidx SwipeRefreshLayout, load-more at the end of the list.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view (usually a RecyclerView). Pulling the content down refreshes; moving past the end of the
 * content loads more, with the footer showing the loading, finished or no-more text.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    /**
     * Pulling down drives this SwipeRefreshLayout and its spinner, unlike the library's layout,
     * which moves the content and its own header along with the drag.
     */
    private final SwipeRefreshLayout mSwipe;
    private final RefreshHeader mHeader;
    private final RefreshFooter mFooter;
    private final int mTouchSlop;
    private View mContent;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mLoading;
    private boolean mNoMoreData;
    private float mDownY;
    private final Runnable mHideFooter = this::hideFinishedFooter;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mSwipe = new SwipeRefreshLayout(context);
        addView(mSwipe, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(context, this) : new ClassicsHeader(context);
        mFooter = sFooterCreator != null ? sFooterCreator.createRefreshFooter(context, this) : new ClassicsFooter(context);
        mHeader.getView().setVisibility(GONE);
        mFooter.getView().setVisibility(GONE);
        // The header and footer lie over the content at its top and bottom edges, where the
        // library lays them out above and below the content and slides them into view.
        addView(mHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        addView(mFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    /** The child from the layout file moves into the SwipeRefreshLayout; header and footer lie over it. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child that is not the layout's own becomes the content, and any further
        // children stay as plain overlays. The library instead takes header and footer children
        // from the layout file by their type.
        for (int i = 0; i < getChildCount() && mContent == null; i++) {
            View child = getChildAt(i);
            if (child == mSwipe || child == mHeader.getView() || child == mFooter.getView()) continue;
            removeViewAt(i);
            mContent = child;
            mSwipe.addView(child);
        }
        if (mContent instanceof RecyclerView) {
            ((RecyclerView) mContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) onMovedTowardsEnd();
                    else if (dy < 0 && mNoMoreData) mFooter.getView().setVisibility(GONE);
                }
            });
        }
    }

    /**
     * A pull that leaves the SwipeRefreshLayout refreshing starts the refresh at once (its own listener waits for the
     * spinner's animation). A drag towards the end also counts when the content can't scroll (a short list, a ListView).
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean wasRefreshing = mSwipe.isRefreshing();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = ev.getY();
        else if (ev.getActionMasked() == MotionEvent.ACTION_UP && mDownY - ev.getY() > mTouchSlop) onMovedTowardsEnd();
        boolean handled = super.dispatchTouchEvent(ev);
        if (!wasRefreshing && mSwipe.isRefreshing()) {
            mHeader.getView().setVisibility(VISIBLE);
            setNoMoreData(false);
            if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        }
        return handled;
    }

    private void onMovedTowardsEnd() {
        if (!mEnableLoadMore || mLoadMoreListener == null || mLoading || mSwipe.isRefreshing()) return;
        if (mContent == null || mContent.canScrollVertically(1)) return;
        removeCallbacks(mHideFooter);
        mFooter.getView().setVisibility(VISIBLE);
        if (mNoMoreData) return;
        mLoading = true;
        mFooter.onLoading();
        mLoadMoreListener.onLoadMore(this);
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mSwipe.setEnabled(enabled);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        mSwipe.setRefreshing(false);
        mHeader.getView().setVisibility(GONE);
        return this;
    }

    /** Shows the finished text for a second, if a load was running. */
    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (mLoading) {
            mLoading = false;
            mFooter.onFinish();
            postDelayed(mHideFooter, 1000);
        }
        return this;
    }

    private void hideFinishedFooter() {
        if (!mLoading && !mNoMoreData) mFooter.getView().setVisibility(GONE);
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        return setNoMoreData(true);
    }

    /** A refresh clears it again. */
    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mFooter.setNoMoreData(noMoreData);
        if (!noMoreData && !mLoading) mFooter.getView().setVisibility(GONE);
        return this;
    }
}
