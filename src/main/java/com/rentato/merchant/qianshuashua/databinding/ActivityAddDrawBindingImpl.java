/*
 * Turns the inflated add-draw layout into typed view fields and keeps its included toolbar binding
 * in step. The public constructor has mapBindings walk the view tree into an 11-slot array, the
 * private one casts each slot to the field the base class expects, and invalidateAll then marks a
 * full rebind. Later, a change reported by the toolbar sets a dirty bit, requestRebind schedules
 * executeBindings, and that pass clears the bits and forwards the work to the toolbar.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rentato.merchant.qianshuashua.R;

/**
 * Binding with no variables: it maps the views by id and runs the toolbar binding.
 */
public class ActivityAddDrawBindingImpl extends ActivityAddDrawBinding {

    /**
     * Slot 0 holds the root, and setIncludes places the layout_toolbar binding found under it in
     * slot 1. The size 11 is 1 root plus 1 include plus 9 id-mapped views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        // Each entry maps a view id to its slot in the bindings array. Slots 2 to 10 line up with
        // the casts in the private constructor, so moving an id to another slot means changing
        // both places.
        sViewsWithIds.put(R.id.et_bank, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.ll_sx, 5);
        sViewsWithIds.put(R.id.rl_close, 6);
        sViewsWithIds.put(R.id.tv_commit, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_sfz, 9);
        sViewsWithIds.put(R.id.tv_sx, 10);
    }

    public ActivityAddDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolbar binding, which arrives in
        // onFieldChange as localFieldId 0. Arguments follow the base class constructor's order,
        // not slot order, so the toolbar from slot 1 comes sixth.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (LayoutToolbarBinding) bindings[1]
            , (TextView) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker mapBindings used to find the root, so it does not stay on the view
        // after binding.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Comes last because it touches title and schedules the first binding pass, so every field
        // must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the flag mapping lists as null, and only this method sets it.
                // Assigning rather than OR-ing drops the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the toolbar counts too, so a caller waiting for bindings also waits for
        // the include.
        if (title.hasPendingBindings()) {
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
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, the toolbar, is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutToolbarBinding Title, int fieldId) {
        // Only field id 0 from the toolbar marks this binding dirty. Other field ids return false,
        // so they request no rebind.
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
            // The flags are cleared without being read, because whichever bit was set, the only
            // work is the toolbar's pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    /**
     * Every bit is set until the constructor's invalidateAll overwrites it with 0x2. Each method
     * that touches it holds this binding's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
