// Stands in for SmartRefreshLayout 1.x's RefreshFooter (com.scwang.smartrefresh.layout.api), which no registry serves.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** The view shown at the bottom of a refresh layout while it loads more, and when there is no more. */
public interface RefreshFooter {
    View getView();

    /** Loading has started. */
    void onLoading();

    /** Loading has ended. */
    void onFinish();

    void setNoMoreData(boolean noMoreData);
}
