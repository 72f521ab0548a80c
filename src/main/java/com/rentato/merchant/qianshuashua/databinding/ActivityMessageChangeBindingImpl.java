/*
 * Builds ActivityMessageChangeBinding from the inflated layout by collecting eight slots: the root
 * at 0, the toolbar binding at 1, and six plain views at 2 to 7, located by id. With no variables
 * or expressions, its own dirty bits only track the initial pass and toolbar changes. Each rebind
 * clears them and runs the toolbar binding, and invalidation, pending checks and the lifecycle
 * owner are forwarded to titleBar.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.R;

public class ActivityMessageChangeBindingImpl extends ActivityMessageChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root, includes one layout_toolbar whose binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots feed the constructor casts; for example, rg_is_from at slot 2 is cast to
        // RadioGroup, and view_pager at slot 7 is cast to ViewPager.
        sViewsWithIds.put(R.id.rg_is_from, 2);
        sViewsWithIds.put(R.id.rg_sfz, 3);
        sViewsWithIds.put(R.id.rg_yhk, 4);
        sViewsWithIds.put(R.id.rl_background, 5);
        sViewsWithIds.put(R.id.lineView, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }

    public ActivityMessageChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMessageChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is titleBar, observed under local id 0.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[6]
                , (android.widget.RadioGroup) bindings[2]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.rentato.merchant.qianshuashua.databinding.LayoutToolbarBinding) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the initial bit; titleBar is invalidated too so it rebinds all of its values.
            mDirtyFlags = 0x2L;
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
        // Pending toolbar work counts as pending here, because executeBindings is what runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar's observers on the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleBarChanged((com.rentato.merchant.qianshuashua.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Local id 0 is titleBar; fieldId 0 sets bit 0x1.
     */
    private boolean onTitleBarChanged(com.rentato.merchant.qianshuashua.databinding.LayoutToolbarBinding titleBar, int fieldId) {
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
        // The bits are cleared unread because no view here depends on them; titleBar then runs its
        // own pending bindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
