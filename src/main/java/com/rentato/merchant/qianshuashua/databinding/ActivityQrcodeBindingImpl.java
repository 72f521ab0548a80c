/*
 * Binds the QR code layout. mapBindings fills thirteen slots, the constructor casts them into the
 * base class's fields in slot order, and it then calls invalidateAll so the first pass runs. The
 * dirty-flag word tracks two bits: 0x1 when the included not-opened binding reports a change, and
 * 0x2 for a full rebind. A pass clears the word and runs only the included binding's pending
 * bindings. The view model is stored through setVariable or setViewModel without marking anything
 * dirty.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import com.rentato.merchant.qianshuashua.modules.view_model.QRcodeViewModel;

public class ActivityQrcodeBindingImpl extends ActivityQrcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root FrameLayout and 1 the not-opened layout included under it.
        // Slots 2 to 12 are the views located by id, numbered in the same order as the base
        // constructor's parameters.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"activity_no_yet_qrcode"},
            new int[] {1},
            new int[] {R.layout.activity_no_yet_qrcode});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_alipay, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_qrcode, 4);
        sViewsWithIds.put(R.id.iv_wxpay, 5);
        sViewsWithIds.put(R.id.iv_yl, 6);
        sViewsWithIds.put(R.id.ll_bg, 7);
        sViewsWithIds.put(R.id.ll_body, 8);
        sViewsWithIds.put(R.id.rl_back, 9);
        sViewsWithIds.put(R.id.tv_account, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.tv_save_image, 12);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, which is the included binding. The casts take
        // slots 1 to 12 in order.
        super(bindingComponent, root, 1
            , (ActivityNoYetQrcodeBinding) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared once it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word with only 0x2, so an earlier 0x1 bit is dropped. In the
                // constructor this replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so it is redrawn on the same pass.
        icNotOpen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this word is
        // zero.
        if (icNotOpen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 routes to setViewModel; every other id returns false.
        if (10 == variableId) {
            setViewModel((QRcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QRcodeViewModel ViewModel) {
        // Stores the reference only: no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        icNotOpen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcNotOpen((ActivityNoYetQrcodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcNotOpen(ActivityNoYetQrcodeBinding IcNotOpen, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids return false and change nothing.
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
        // Snapshot and clear happen under the instance lock, so a bit set by onFieldChange after
        // this point waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work of the pass: the included binding runs its own pending bindings.
        executeBindingsOn(icNotOpen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icNotOpen
        flag 1 (0x2L): null
    flag mapping end*/
}
