/*
 * Abstract binding for the message list. It holds the list, its refresh layout and the included
 * toolbar binding, plus adapter, layout manager and view model fields marked @Bindable. Subclasses
 * implement setAdapter and setLayoutManager; no abstract setter is declared for the view model.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentato.merchant.qianshuashua.modules.ui.NotificationAdapter;
import com.rentato.merchant.qianshuashua.modules.view_model.NotificationViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * System messages: the paged list and the toolbar; the adapter and layout manager are variables.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LayoutToolbarBinding title;

    @Bindable
    protected NotificationAdapter mAdapter;

    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    @Bindable
    protected NotificationViewModel mViewModel;

    protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            LayoutToolbarBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.title = title;
        // Makes the toolbar a child binding, so its invalidations and rebinds are routed through
        // this one.
        setContainedBinding(this.title);
    }

    public abstract void setAdapter(@Nullable NotificationAdapter adapter);

    /**
     * Abstract so that the implementation decides when the new manager reaches the list.
     */
    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);
}
