/*
 * Declares the binding contract for a finance query screen. It holds typed references to a date
 * row, its text and arrow icon, a RecyclerView inside a SmartRefreshLayout, and an included
 * toolbar binding, plus bindable slots for an adapter, layout manager, view model and trade query
 * request. A subclass supplies the abstract setters, and the getters here return whatever the last
 * setter stored.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentato.merchant.qianshuashua.modules.trade.FinanceQueryAdapter;
import com.rentato.merchant.qianshuashua.modules.trade.data.TradeQueryRequest;
import com.rentato.merchant.qianshuashua.modules.trade.view_model.FinanceQueryViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFinanceBinding extends ViewDataBinding {

    @Bindable
    protected FinanceQueryAdapter mAdapter;

    @NonNull
    public final LinearLayout dateLinear;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView imageQueryDownUp;

    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    @Bindable
    protected FinanceQueryViewModel mViewModel;

    @Bindable
    protected TradeQueryRequest mTradeQueryParams;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * This is the binding of the included toolbar layout, not a plain view, so its updates run
     * through that binding.
     */
    @NonNull
    public final LayoutToolbarBinding title;

    protected FragmentFinanceBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout dateLinear,
        TextView dateText,
        ImageView imageQueryDownUp,
        RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout,
        LayoutToolbarBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateLinear = dateLinear;
        this.dateText = dateText;
        this.imageQueryDownUp = imageQueryDownUp;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.title = title;
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests is routed through this binding.
        setContainedBinding(this.title);
    }

    public abstract void setAdapter(@Nullable FinanceQueryAdapter adapter);

    @Nullable
    public FinanceQueryAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    /**
     * The subclass reads mTradeQueryParams directly when it fills dateText.
     */
    public abstract void setTradeQueryParams(@Nullable TradeQueryRequest tradeQueryParams);

}
