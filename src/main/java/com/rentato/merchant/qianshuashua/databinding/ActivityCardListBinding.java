/*
 * Declares the list, the refresh layout and the toolbar for the card history screen, along with
 * three bindable variables: the adapter, the layout manager and the view model. The constructor
 * stores the views and registers titleBar as a contained binding. The getters return the stored
 * adapter and layout manager, while their setters are left abstract for the subclass.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentato.merchant.qianshuashua.modules.trade.CardListAdapter;
import com.rentato.merchant.qianshuashua.modules.trade.view_model.CardMessageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The card authentication history: a paged list in a refresh layout under the toolbar. The adapter
 * and layout manager reach the list through the bindable variables.
 */
public abstract class ActivityCardListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LayoutToolbarBinding titleBar;
    @Bindable
    protected CardListAdapter mAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    /**
     * No getter or setter for the view model is declared in this class.
     */
    @Bindable
    protected CardMessageViewModel mViewModel;

    protected ActivityCardListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LayoutToolbarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }

    /**
     * Null until the subclass stores an adapter in mAdapter.
     */
    @Nullable
    public CardListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable CardListAdapter adapter);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);
}
