/*
 * Maps the password-change layout into nine slots: the root, the included toolbar, then the three
 * edit texts, three image views and the login layout found by id. The only dirty bit is the full
 * invalidate set by invalidateAll. Storing the view model sends a property notification but no
 * pass. Each pass clears the flags and runs the toolbar's pending bindings. hasPendingBindings
 * also counts pending toolbar work.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rentato.merchant.qianshuashua.R;
import com.rentato.merchant.qianshuashua.modules.my.vm.UpdatePasswordViewModel;

/**
 * Views found by id, the toolbar included under the root; the view model is only stored.
 */
public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots, and the same count goes to mapBindings; the id entries run from slot 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_confirm_new, 2);
        sViewsWithIds.put(R.id.et_new, 3);
        sViewsWithIds.put(R.id.et_old, 4);
        sViewsWithIds.put(R.id.iv_confirm_new, 5);
        sViewsWithIds.put(R.id.iv_new, 6);
        sViewsWithIds.put(R.id.iv_old, 7);
        sViewsWithIds.put(R.id.to_login_layout, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 has every bit set; the constructor's invalidateAll replaces it with 0x1 before any pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityUpdatePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: the toolbar comes from slot 1 but is passed
        // seventh, and the login layout comes from slot 8.
        super(bindingComponent, root, 1
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (LayoutToolbarBinding) bindings[1]
                , (LinearLayout) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the mapping tag on the root, then setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used. Nothing else sets it, since setViewModel and onFieldChange
            // leave the flags alone.
            mDirtyFlags = 0x1L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean binding still reports pending work while the toolbar has some.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 10 is the view model; any other id returns false. A wrong type throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setViewModel((UpdatePasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable UpdatePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Listeners of property 10 are told, but no bit is set and no pass is scheduled, because
        // no view uses the view model.
        notifyPropertyChanged(10);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar's observers follow the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a toolbar change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy is taken and cleared under the lock; no bit selects any work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
