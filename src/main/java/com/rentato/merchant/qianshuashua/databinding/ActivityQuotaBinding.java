/*
 * Declares the quota screen's list, refresh layout and toolbar fields, and keeps the bindable
 * adapter, layout manager and view model references that a subclass reads. The getters return the
 * stored references. The setters are abstract, so the subclass can mark its dirty bits and request
 * a rebind when a value changes. There is no accessor for the view model in this class.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentato.merchant.qianshuashua.modules.QuotaQueryAdapter;
import com.rentato.merchant.qianshuashua.modules.my.vm.QuotaViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the quota screen: a list, a refresh layout and the included toolbar, plus adapter,
 * layout manager and view model variables.
 */
public abstract class ActivityQuotaBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LayoutToolbarBinding title;

    /**
     * Read by the subclass's executeBindings, which hands it to the list.
     */
    @Bindable
    protected QuotaQueryAdapter mAdapter;

    /**
     * Also pushed to the list by the subclass's executeBindings whenever its dirty bit or the
     * full-rebind bit is set.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    @Bindable
    protected QuotaViewModel mViewModel;

    protected ActivityQuotaBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LayoutToolbarBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.title = title;
        // Registered as a contained binding, so toolbar changes reach the subclass's
        // onFieldChange.
        setContainedBinding(this.title);
    }

    @Nullable
    public QuotaQueryAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable QuotaQueryAdapter adapter);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);
}
