/*
 * Concrete binding for this screen, with two slots (the root LinearLayout and the included
 * toolbar) and no variables. mDirtyFlags, guarded by the instance lock, is its only state.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also forward to
 * the toolbar binding, so the included layout is invalidated, checked and rebound together with
 * this one.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rentato.merchant.qianshuashua.R;

public class ActivityNoYetQrcodeBindingImpl extends ActivityNoYetQrcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Slot 0, the root, includes layout_toolbar into slot 1; with a null id table, no other
        // views are mapped.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    public ActivityNoYetQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityNoYetQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed as llNotOpen, so that field and the root view are the
        // same object, and one local field is declared for the toolbar.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (LayoutToolbarBinding) bindings[1]
            );
        // Clears the layout's marker tag from the root before setRootTag links it to this binding.
        this.llNotOpen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it; executeBindings tests no flag, so
                // the value only marks work as pending.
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
        // Pending work in the toolbar counts as pending here, because this binding's pass runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so its observers follow this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar binding, is observed.
                return onChangeTitleBar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(LayoutToolbarBinding TitleBar, int fieldId) {
        // A whole-toolbar change (fieldId 0) sets 0x1 and reports true; any other fieldId is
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so changes made during the pass set
            // new bits for the next one.
            mDirtyFlags = 0;
        }
        // Binding the toolbar is the only work of the pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
