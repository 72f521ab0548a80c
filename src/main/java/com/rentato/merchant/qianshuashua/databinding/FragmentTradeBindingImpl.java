/*
 * Binds the trade query layout through a 10-slot view array. Slot 0 is the root LinearLayout;
 * slots 1 and 2, the date text and the RecyclerView, are fed by expressions; slot 3 holds the
 * included toolbar; and slots 4 to 9 are found only by id. The setters for adapter, layout manager
 * and query parameters store the value, OR in a dirty bit, notify listeners and request a rebind.
 * executeBindings takes a snapshot of the mask, clears it, writes only the changed values into the
 * views and then rebinds the toolbar.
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
import com.rentato.merchant.qianshuashua.modules.trade.TradeQueryAdapter;
import com.rentato.merchant.qianshuashua.modules.trade.data.TradeQueryRequest;
import com.rentato.merchant.qianshuashua.modules.trade.view_model.TradeQueryViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentTradeBindingImpl extends FragmentTradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // The include sits inside view 0, the root; its binding goes into slot 3 and is inflated
        // from layout_toolbar.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot. For example, refreshLayout lands in slot 9, which
        // the constructor casts to SmartRefreshLayout.
        sViewsWithIds.put(R.id.date_linear, 4);
        sViewsWithIds.put(R.id.image_query_down_up, 5);
        sViewsWithIds.put(R.id.trans_sum_linear, 6);
        sViewsWithIds.put(R.id.sum_text, 7);
        sViewsWithIds.put(R.id.img_close, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
    }

    public FragmentTradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is registered: the toolbar binding, which is field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[9]
            , (TextView) bindings[7]
            , (LayoutToolbarBinding) bindings[3]
            , (LinearLayout) bindings[6]
            );
        // Tags are cleared on the views that binding expressions write to; setRootTag then tags
        // the root.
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
                // 0x20 is the catch-all bit. Each mask in executeBindings (0x22, 0x24, 0x30)
                // includes it, so a full invalidation rewrites the date text, the adapter and the
                // layout manager.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated along with this binding so that it is redrawn in the same
        // pass.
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
        // The binding still counts as pending when its own mask is zero but the toolbar has work
        // left.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // binding variable ids: 4 adapter, 7 layoutManager, 10 viewModel, 11 tradeQueryParams
        boolean variableSet = true;
        // Variable ids are checked one by one; an unknown id leaves every field unchanged and
        // returns false.
        if (4 == variableId) {
            setAdapter((TradeQueryAdapter) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (10 == variableId) {
            setViewModel((TradeQueryViewModel) variable);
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
    public void setAdapter(@Nullable TradeQueryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 marks the adapter, and it is ORed so that other pending bits survive.
            mDirtyFlags |= 0x2L;
        }
        // The property id 4 matches the adapter id used in setVariable.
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
    public void setViewModel(@Nullable TradeQueryViewModel ViewModel) {
        // Only stores the value: no dirty bit, notification or rebind follows, so no view re-reads
        // it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutToolbarBinding TitleBinding, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so a setter that runs during this pass
            // sets a fresh bit that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradeQueryAdapter adapter = mAdapter;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        TradeQueryRequest tradeQueryParams = mTradeQueryParams;

        // Example: after setAdapter alone the mask is 0x2. 0x2 & 0x22 is 0x2, while 0x2 & 0x24 and
        // 0x2 & 0x30 are both 0, so only the RecyclerView's adapter is rewritten.
        long dirtyFlagsForAdapter = dirtyFlags & 0x22L;
        long dirtyFlagsForLayoutManager = dirtyFlags & 0x24L;
        long dirtyFlagsForTradeQueryParams = dirtyFlags & 0x30L;
        String tradeQueryParamsDate = null;

        if (dirtyFlagsForTradeQueryParams != 0) {



                // If the parameters are null, the date stays null and the text view is given null.
                if (tradeQueryParams != null) {
                    // read tradeQueryParams.date
                    tradeQueryParamsDate = tradeQueryParams.getDate();
                }
        }
        if (dirtyFlagsForTradeQueryParams != 0) {

            TextViewBindingAdapter.setText(this.dateText, tradeQueryParamsDate);
        }
        if (dirtyFlagsForAdapter != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        if (dirtyFlagsForLayoutManager != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        // The toolbar is bound after this binding's views on every pass, whatever bits were set.
        executeBindingsOn(title);
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 4 (0x10L): tradeQueryParams
        flag 5 (0x20L): null
    flag mapping end*/
}
