/*
 * Builds the terminal form binding from an inflated ScrollView root. The static block gives each
 * of 28 view ids a slot, and mapBindings walks the view tree to fill an array of 29. The private
 * constructor casts slots 1 to 28 into the base class fields, then tags the root and calls
 * invalidateAll. The IdentityViewModel, accepted under variable id 10, is the only variable. A
 * rebind only clears mDirtyFlags, because executeBindings writes no view.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.R;
import com.rentato.merchant.qianshuashua.modules.my.vm.IdentityViewModel;

public class FragmentBindTerminalBindingImpl extends FragmentBindTerminalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work from creation. invalidateAll
     * then leaves only bit 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 28 must match the cast positions in the private constructor. For example,
        // R.id.tv_no_address is slot 23 and is cast to EditText, so the layout must hold an
        // EditText, or a subclass of it, under that id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_commit, 1);
        sViewsWithIds.put(R.id.cb_c, 2);
        sViewsWithIds.put(R.id.et_khjc, 3);
        sViewsWithIds.put(R.id.et_khmc, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.et_nokhjc, 6);
        sViewsWithIds.put(R.id.et_nokhmc, 7);
        sViewsWithIds.put(R.id.et_organization, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.et_scan, 10);
        sViewsWithIds.put(R.id.iv_double_free, 11);
        sViewsWithIds.put(R.id.iv_double_state, 12);
        sViewsWithIds.put(R.id.iv_scan, 13);
        sViewsWithIds.put(R.id.ll_no, 14);
        sViewsWithIds.put(R.id.ll_ok, 15);
        sViewsWithIds.put(R.id.ll_terminal_show, 16);
        sViewsWithIds.put(R.id.ll_without_code, 17);
        sViewsWithIds.put(R.id.ll_without_code_visible, 18);
        sViewsWithIds.put(R.id.tv_brand, 19);
        sViewsWithIds.put(R.id.tv_click_no_address, 20);
        sViewsWithIds.put(R.id.tv_click_yes_address, 21);
        sViewsWithIds.put(R.id.tv_is_pos, 22);
        sViewsWithIds.put(R.id.tv_no_address, 23);
        sViewsWithIds.put(R.id.tv_terminal_model, 24);
        sViewsWithIds.put(R.id.tv_terminal_name, 25);
        sViewsWithIds.put(R.id.tv_without_code, 26);
        sViewsWithIds.put(R.id.tv_xy, 27);
        sViewsWithIds.put(R.id.tv_yes_address, 28);
    }

    public FragmentBindTerminalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: slot 0 for the root plus the 28 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentBindTerminalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.EditText) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.EditText) bindings[28]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag drops the layout marker used during mapping. setRootTag then
        // stores this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the first binding pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set. Bit 0, listed as viewModel in the flag mapping below, is not set
            // by any method here.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and its value is cast to IdentityViewModel. A null
        // passes through; another type throws ClassCastException.
        if (10 == variableId) {
            setViewModel((IdentityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** The screen sets its views itself, so the view model is only kept. */
    public void setViewModel(@Nullable IdentityViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so hasPendingBindings does not change
        // when the view model is replaced.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
