/*
 * Declares the view fields and bindable variables of the terminal list layout and leaves the
 * adapter and layout manager setters to the subclass that applies them. The constructor stores the
 * views handed in from the mapped slots. It also registers the toolbar as a contained binding, so
 * the toolbar is rebound along with this one. The getters read the protected fields directly; the
 * view model has a field but no accessor here.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentato.merchant.qianshuashua.modules.trade.TerminalShowAdapter;
import com.rentato.merchant.qianshuashua.modules.trade.view_model.TerminalShowViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Terminal list: the refreshable list, the add button and the toolbar; the adapter and layout
 * manager are variables.
 */
public abstract class ActivityTerminalShowBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LayoutToolbarBinding titleBar;

    @NonNull
    public final TextView tvAddTerminal;

    /**
     * Written by setAdapter or by setVariable with id 4, and applied to recyclerView on the next
     * pass.
     */
    @Bindable
    protected TerminalShowAdapter mAdapter;

    /**
     * Written by setLayoutManager or by setVariable with id 7.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    /**
     * Written through setVariable id 10; no view reads it.
     */
    @Bindable
    protected TerminalShowViewModel mViewModel;

    protected ActivityTerminalShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            LayoutToolbarBinding titleBar,
            TextView tvAddTerminal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        // Links the included toolbar to this binding once the field is assigned.
        setContainedBinding(this.titleBar);
        this.tvAddTerminal = tvAddTerminal;
    }

    @Nullable
    public TerminalShowAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable TerminalShowAdapter adapter);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);
}
