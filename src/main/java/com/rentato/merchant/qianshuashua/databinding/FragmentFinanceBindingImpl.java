/*
 * Connects a finance query screen's views to its bound data. Each setter stores its value, sets
 * one bit in mDirtyFlags and schedules a rebind. executeBindings later snapshots and clears the
 * flags, updates only the views whose bits are set, and then lets the included toolbar binding run
 * its own pass. invalidateAll sets bit 0x20, which matches every test in executeBindings, so the
 * first pass after construction fills the date text, adapter and layout manager together.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.rentato.merchant.qianshuashua.R;
import com.rentato.merchant.qianshuashua.modules.trade.FinanceQueryAdapter;
import com.rentato.merchant.qianshuashua.modules.trade.data.TradeQueryRequest;
import com.rentato.merchant.qianshuashua.modules.trade.view_model.FinanceQueryViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentFinanceBindingImpl extends FragmentFinanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. The toolbar layout is included under root slot 0 and lands in slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // Views needed only as references get slots 4 to 6. dateText and recyclerView use slots 1
        // and 2 but have no entry here, because mapBindings finds them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_linear, 4);
        sViewsWithIds.put(R.id.image_query_down_up, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentFinanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFinanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included toolbar binding, which
        // onFieldChange watches.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[6]
            , (LayoutToolbarBinding) bindings[3]
            );
        this.dateText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them, because 0x20 on its own already
                // selects every update in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the toolbar counts as pending for this screen too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the four handled here leaves variableSet false, which tells the caller
        // this layout has no such variable.
        if (4 == variableId) {
            setAdapter((FinanceQueryAdapter) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (10 == variableId) {
            setViewModel((FinanceQueryViewModel) variable);
        }
        else if (11 == variableId) {
            setTradeQueryParams((TradeQueryRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable FinanceQueryAdapter Adapter) {
        this.mAdapter = Adapter;
        // Flag writes are synchronized because executeBindings reads and clears the flags under
        // the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable FinanceQueryViewModel ViewModel) {
        // The view model is only stored here: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setTradeQueryParams(@Nullable TradeQueryRequest TradeQueryParams) {
        this.mTradeQueryParams = TradeQueryParams;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes with the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutToolbarBinding Title, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true. Any other id returns false and is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing inside the lock means a setter called during the pass sets
            // new bits that survive until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tradeQueryParamsDate = null;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        FinanceQueryAdapter adapter = mAdapter;
        TradeQueryRequest tradeQueryParams = mTradeQueryParams;

        // Mask 0x30 matches a new trade query request (0x10) or a full invalidation (0x20). For
        // example, after setTradeQueryParams alone the flags are 0x10, so the date is re-read and
        // set, while 0x10 & 0x22 and 0x10 & 0x24 are both 0 and the list is left untouched.
        if ((dirtyFlags & 0x30L) != 0) {
                // With a null request, tradeQueryParamsDate stays null and that null is passed on
                // to dateText.
                if (tradeQueryParams != null) {
                    // read tradeQueryParams.date
                    tradeQueryParamsDate = tradeQueryParams.getDate();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, tradeQueryParamsDate);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // Runs on every pass whatever the flags are, so the toolbar's own pending bindings are
        // flushed together with this binding's.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 4 (0x10L): tradeQueryParams
        flag 5 (0x20L): null
    flag mapping end*/
}
