/*
 * Binds the trade detail layout through a 7-slot view array. Slot 0 is the root, slot 1 the list,
 * slot 2 the toolbar include, and slots 3 to 6 the amount and sign views, found only by id. The
 * adapter and layout manager setters set bits 0x2 and 0x4 and request a rebind. executeBindings
 * applies each value to the list when its bit or the catch-all 0x10 is set, then rebinds the
 * toolbar.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.rentato.merchant.qianshuashua.R;
import com.rentato.merchant.qianshuashua.modules.trade.LabelValueAdapter;
import com.rentato.merchant.qianshuashua.modules.trade.view_model.TradeDetailViewModel;

public class FragmentTradeDetailBindingImpl extends FragmentTradeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // The include lives inside the root view; its binding fills slot 2 from layout_toolbar.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id take slots 3 to 6, which the constructor casts in that order.
        sViewsWithIds.put(R.id.amt_linear, 3);
        sViewsWithIds.put(R.id.amt_text, 4);
        sViewsWithIds.put(R.id.sign_linear, 5);
        sViewsWithIds.put(R.id.sign_text, 6);
    }

    public FragmentTradeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTradeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is registered: the toolbar binding, which is field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (LayoutToolbarBinding) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list's tag is cleared because its adapter and layout manager are set by binding
        // expressions.
        this.transListview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits inside both masks in executeBindings (0x12 and 0x14), so a full
                // invalidation resets the adapter and the layout manager.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the toolbar counts even when this binding's own mask is zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // binding variable ids: 4 adapter, 7 layoutManager, 10 viewModel
        boolean variableSet = true;
        // Id 4 is the adapter, id 7 the layout manager and id 10 the view model; any other id
        // returns false.
        if (4 == variableId) {
            setAdapter((LabelValueAdapter) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (10 == variableId) {
            setViewModel((TradeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable LabelValueAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is ORed in so that bits already set are kept until the next pass.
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
    public void setViewModel(@Nullable TradeDetailViewModel ViewModel) {
        // Stored without a dirty bit or rebind, since no view here reads it.
        this.mViewModel = ViewModel;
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
            // The mask is copied and cleared under the lock; later setter calls set bits again for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LabelValueAdapter adapter = mAdapter;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;

        // Example: after setLayoutManager alone the mask is 0x4. 0x4 & 0x12 is 0 and 0x4 & 0x14 is
        // 0x4, so only setLayoutManager runs on the list.
        long dirtyFlagsForAdapter = dirtyFlags & 0x12L;
        long dirtyFlagsForLayoutManager = dirtyFlags & 0x14L;
        if (dirtyFlagsForAdapter != 0) {

            this.transListview.setAdapter(adapter);
        }
        if (dirtyFlagsForLayoutManager != 0) {

            this.transListview.setLayoutManager(layoutManager);
        }
        // The toolbar is rebound last on every pass.
        executeBindingsOn(title);
    }
    /**
     * Starts as all ones, then is replaced by 0x10 through the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 4 (0x10L): null
    flag mapping end*/
}
