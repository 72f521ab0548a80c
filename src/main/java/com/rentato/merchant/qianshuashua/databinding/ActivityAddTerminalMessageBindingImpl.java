/*
 * Maps the add-terminal layout into a 16-slot array and keeps only its included toolbar binding
 * bound. The static block fixes which slot each id lands in, the private constructor casts the
 * slots into the base class fields, and invalidateAll starts a full pass. After that, a change in
 * titleBar sets a bit, and a scheduled executeBindings clears the flags and forwards the pass to
 * titleBar. The view model variable is stored but triggers nothing.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rentato.merchant.qianshuashua.R;
import com.rentato.merchant.qianshuashua.modules.my.vm.IdentityViewModel;

public class ActivityAddTerminalMessageBindingImpl extends ActivityAddTerminalMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots: root 0, toolbar 1, and 14 id-mapped views in slots 2 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each slot must agree with the casts in the private constructor. For example,
        // R.id.bt_commit in slot 2 becomes the Button btCommit.
        sViewsWithIds.put(R.id.bt_commit, 2);
        sViewsWithIds.put(R.id.et_address, 3);
        sViewsWithIds.put(R.id.et_city_name, 4);
        sViewsWithIds.put(R.id.et_county_name, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.et_province_name, 8);
        sViewsWithIds.put(R.id.et_scan, 9);
        sViewsWithIds.put(R.id.iv_other_materials, 10);
        sViewsWithIds.put(R.id.iv_scan, 11);
        sViewsWithIds.put(R.id.ll_terminal_show, 12);
        sViewsWithIds.put(R.id.tv_brand, 13);
        sViewsWithIds.put(R.id.tv_terminal_model, 14);
        sViewsWithIds.put(R.id.tv_terminal_name, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddTerminalMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddTerminalMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the titleBar include, observed as localFieldId 0.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[12]
            , (LayoutToolbarBinding) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the mapping lists as null. Any nonzero value makes
                // hasPendingBindings report true until the pass runs.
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
        boolean variableSet = true;
        // 10 is the view model id, the same number ActivityBindBankBindingImpl uses for its view
        // model. Other ids return false.
        if (10 == variableId) {
            setViewModel((IdentityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable IdentityViewModel ViewModel) {
        // Only stored: it sets no dirty bit and calls neither notifyPropertyChanged nor
        // requestRebind, so setting it never causes a pass.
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
        // Field id 0 from titleBar sets bit 0x1 and returns true; other ids are ignored.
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
            // Whichever bits were set, the pass does the same thing and only runs titleBar.
            dirtyFlags = mDirtyFlags;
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
