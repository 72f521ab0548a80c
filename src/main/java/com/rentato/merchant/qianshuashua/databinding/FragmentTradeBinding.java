/*
 * Declares the views and bindable values of the trade query screen for a subclass to fill in. It
 * exposes the layout's named views, including the toolbar include as a nested binding, as final
 * public fields. It holds four bindable values: adapter, layout manager, view model and query
 * parameters. The constructor takes views that the subclass has already located and links the
 * toolbar binding to this one. The setters are abstract, so the subclass decides how a change
 * marks its views for rebinding.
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

import com.rentato.merchant.qianshuashua.modules.trade.TradeQueryAdapter;
import com.rentato.merchant.qianshuashua.modules.trade.data.TradeQueryRequest;
import com.rentato.merchant.qianshuashua.modules.trade.view_model.TradeQueryViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTradeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout dateLinear;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView imageQueryDownUp;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView sumText;

    /**
     * This is a nested binding for the included toolbar, not a plain view, so it has its own dirty
     * state and pending work.
     */
    @NonNull
    public final LayoutToolbarBinding title;

    @NonNull
    public final LinearLayout transSumLinear;

    @Bindable
    protected TradeQueryAdapter mAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    /**
     * There is no getter or abstract setter for the view model here, unlike the other three
     * values.
     */
    @Bindable
    protected TradeQueryViewModel mViewModel;
    @Bindable
    protected TradeQueryRequest mTradeQueryParams;

    /**
     * The view arguments are positional, so a subclass must pass each located view in exactly this
     * order.
     */
    protected FragmentTradeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dateLinear, TextView dateText, ImageView imageQueryDownUp, ImageView imgClose, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView sumText, LayoutToolbarBinding title, LinearLayout transSumLinear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateLinear = dateLinear;
        this.dateText = dateText;
        this.imageQueryDownUp = imageQueryDownUp;
        this.imgClose = imgClose;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.sumText = sumText;
        this.title = title;
        // setContainedBinding makes this binding the toolbar binding's container, so the toolbar
        // is rebound as part of this binding's passes.
        setContainedBinding(this.title);
        this.transSumLinear = transSumLinear;
    }

    @Nullable
    public TradeQueryAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Abstract, so the implementation can record which dirty bit the new adapter sets before
     * requesting a rebind.
     */
    public abstract void setAdapter(@Nullable TradeQueryAdapter adapter);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    @Nullable
    public TradeQueryRequest getTradeQueryParams() {
        return mTradeQueryParams;
    }

    public abstract void setTradeQueryParams(@Nullable TradeQueryRequest tradeQueryParams);
}
