/*
 * Declares the views and bindable values of the trade detail screen for a subclass to fill in. The
 * amount and sign rows, the toolbar include and the list are exposed as final public fields. The
 * adapter, layout manager and view model are held as bindable values. Setters for the adapter and
 * layout manager are abstract; the view model has no accessor here.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentato.merchant.qianshuashua.modules.trade.LabelValueAdapter;
import com.rentato.merchant.qianshuashua.modules.trade.view_model.TradeDetailViewModel;

public abstract class FragmentTradeDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout amtLinear;

    @NonNull
    public final TextView amtText;

    @NonNull
    public final LinearLayout signLinear;

    @NonNull
    public final TextView signText;

    /**
     * This is a nested binding for the included toolbar, with its own dirty state.
     */
    @NonNull
    public final LayoutToolbarBinding title;

    @NonNull
    public final RecyclerView transListview;

    @Bindable
    protected LabelValueAdapter mAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected TradeDetailViewModel mViewModel;

    /**
     * The view arguments are positional, and the toolbar is linked as a contained binding before
     * the list is stored.
     */
    protected FragmentTradeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout amtLinear, TextView amtText, LinearLayout signLinear, TextView signText, LayoutToolbarBinding title, RecyclerView transListview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amtLinear = amtLinear;
        this.amtText = amtText;
        this.signLinear = signLinear;
        this.signText = signText;
        this.title = title;
        setContainedBinding(this.title);
        this.transListview = transListview;
    }

    @Nullable
    public LabelValueAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Abstract, so the implementation can mark its own dirty bit and request a rebind.
     */
    public abstract void setAdapter(@Nullable LabelValueAdapter adapter);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);
}
