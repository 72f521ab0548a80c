/*
 * Builds the typed bindings for the bank-binding layout from a five-slot array and keeps the
 * toolbar include bound. Slot 0 is the root, slot 1 the toolbar, and slots 2 to 4 are bindBank,
 * tvMessage and tvTerminal. The constructor casts them and invalidateAll marks a first pass. Later
 * changes in the toolbar set bit 0x1, and executeBindings clears every bit and runs the toolbar's
 * pass.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.R;
import com.rentato.merchant.qianshuashua.modules.my.vm.IdentityViewModel;

public class ActivityBindBankBindingImpl extends ActivityBindBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L has all 64 bits set, the same start value as 0xffffffffffffffffL in the other bindings.
     * The constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bind_bank, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.tv_terminal, 4);
    }

    public ActivityBindBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityBindBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the toolbar as localFieldId 0. The argument order must match
        // ActivityBindBankBinding's constructor.
        super(bindingComponent, root, 1
                , (com.rentato.merchant.qianshuashua.utils.BindBankStatus) bindings[2]
                , (com.rentato.merchant.qianshuashua.databinding.LayoutToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit the mapping lists as null. No method here sets the viewModel bit 0x2.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 is the view model. Any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (10 == variableId) {
            setViewModel((IdentityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** The screen sets its views itself, so the view model is only kept. */
    public void setViewModel(@Nullable IdentityViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((com.rentato.merchant.qianshuashua.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(com.rentato.merchant.qianshuashua.databinding.LayoutToolbarBinding toolbar, int fieldId) {
        // Only field id 0 sets 0x1 and returns true; other ids fall through to false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are zeroed without being checked, because the only work is the toolbar's
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
