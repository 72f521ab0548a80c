// Stands in for SmartRefreshLayout 1.x's RefreshHeader (com.scwang.smartrefresh.layout.api), which no registry serves.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** The view shown at the top of a refresh layout while it refreshes. */
public interface RefreshHeader {
    View getView();
}
