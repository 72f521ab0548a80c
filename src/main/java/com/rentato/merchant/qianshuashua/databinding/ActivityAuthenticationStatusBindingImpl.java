/*
 * Fills ActivityAuthenticationStatusBinding from an inflated root. mapBindings places the root,
 * the included toolbar and nine id-carrying views into an 11-slot array, and the constructor hands
 * them to the base class. No variables or expressions are bound, so the only tracked state is the
 * toolbar. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings pass through
 * to the toolbar, and mDirtyFlags only marks that a pass is pending.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAuthenticationStatusBindingImpl extends ActivityAuthenticationStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the toolbar include, and slots 2 to 10 the views
        // listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.rentato.merchant.qianshuashua.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rentato.merchant.qianshuashua.R.id.iv_image_card, 2);
        sViewsWithIds.put(com.rentato.merchant.qianshuashua.R.id.tv_card, 3);
        sViewsWithIds.put(com.rentato.merchant.qianshuashua.R.id.ll_setting, 4);
        sViewsWithIds.put(com.rentato.merchant.qianshuashua.R.id.tv_username, 5);
        sViewsWithIds.put(com.rentato.merchant.qianshuashua.R.id.tv_sfz, 6);
        sViewsWithIds.put(com.rentato.merchant.qianshuashua.R.id.tv_yhk, 7);
        sViewsWithIds.put(com.rentato.merchant.qianshuashua.R.id.tv_phone, 8);
        sViewsWithIds.put(com.rentato.merchant.qianshuashua.R.id.bt_continue, 9);
        sViewsWithIds.put(com.rentato.merchant.qianshuashua.R.id.bt_home, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuthenticationStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count; that single slot, 0, is the toolbar binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.rentato.merchant.qianshuashua.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No code here reads 0x2, but a nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id, known or unknown, returns true, and the value is not stored anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner so its own LiveData registrations can observe.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((com.rentato.merchant.qianshuashua.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(com.rentato.merchant.qianshuashua.databinding.LayoutToolbarBinding TitleBar, int fieldId) {
        // Only fieldId 0, a change of the whole toolbar binding, sets 0x1 and asks for a rebind;
        // any other id returns false.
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
        synchronized(this) {
            // The flags are cleared without being read because no view in this layout depends on
            // them; only the toolbar's own bindings run.
            mDirtyFlags = 0;
        }

        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
