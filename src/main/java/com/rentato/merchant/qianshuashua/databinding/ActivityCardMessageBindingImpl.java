/*
 * Wires the card message layout. The constructor takes the button, the count text and the included
 * toolbar binding from the array that mapBindings fills, then marks everything dirty. The layout's
 * one variable, the view model, is stored but never pushed into a view, so each binding pass only
 * clears the flags and runs the toolbar binding.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.rentato.merchant.qianshuashua.R;
import com.rentato.merchant.qianshuashua.modules.trade.view_model.CardMessageViewModel;

/**
 * Maps the views by id; the view model is only stored.
 */
public class ActivityCardMessageBindingImpl extends ActivityCardMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // The toolbar is included under the root, slot 0, and lands in slot 1. The two plain views
        // take slots 2 and 3 by id.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds.put(R.id.tv_number, 2);
        sViewsWithIds.put(R.id.bt_authentication, 3);
    }

    public ActivityCardMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCardMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: the button from slot
        // 3, the toolbar from slot 1, the text from slot 2.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (LayoutToolbarBinding) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the base bit of this layout. Because no view reads a variable, it only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the view model's variable id; any other id returns false.
        if (10 == variableId) {
            setViewModel((CardMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Only stores the view model: no view of this layout reads it. */
    public void setViewModel(@Nullable CardMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(LayoutToolbarBinding TitleBar, int fieldId) {
        // Only field id 0, a change to all toolbar properties, marks bit 0x1.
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
            // The flags are cleared without being read, since no view here depends on any of them.
            // The toolbar binding still runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
