/*
 * Binds the login-side customer-service dialog: of four slots, the number view is found by id into
 * slot 3, while the root and the two buttons come from binding tags. Bit 0x2 from invalidateAll
 * makes the first pass attach a listener to each button. Taps then go through
 * _internalCallbackOnClick to whatever phone dialog object is stored at that moment, which calls
 * either dismissDialog or checkPermissionAndCall on it.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.R;
import com.rentato.merchant.qianshuashua.generated.callback.OnClickListener;
import com.rentato.merchant.qianshuashua.utils.PhoneDialog;

/**
 * The two buttons act through the phone dialog: 取消 (1) and 呼叫 (2).
 */
public class DialogTelephoneLoginBindingImpl extends DialogTelephoneLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 3, holding the id-mapped number view, is what the constructor hands to tt.
        sViewsWithIds.put(R.id.tt, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogTelephoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 and 2 the two buttons, 3 the number view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogTelephoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Ids 1 and 2 select the dismiss and call cases in _internalCallbackOnClick.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Variable id 1 belongs to the phone dialog object here and is the id setCallTelPhone
        // notifies with; anything else returns false.
        if (1 == variableId) {
            setCallTelPhone((PhoneDialog) variable);
            return true;
        }
        return false;
    }

    /**
     * The listeners read the value at click time, so storing it is all a change needs.
     */
    @Override
    public void setCallTelPhone(@Nullable PhoneDialog CallTelPhone) {
        this.mCallTelPhone = CallTelPhone;
        synchronized (this) {
            // Bit 0x1 is set, but only 0x2 gates work in executeBindings, so this change
            // reattaches nothing; the bit lasts until a pass zeroes the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set while this pass runs survives to the
            // next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                PhoneDialog callTelPhone = mCallTelPhone;
                if (callTelPhone != null) {
                    // With no object set, the cancel tap does nothing; the same check guards the
                    // call tap below.
                    callTelPhone.dismissDialog();
                }
                break;
            }
            case 2: {
                PhoneDialog callTelPhone = mCallTelPhone;
                if (callTelPhone != null) {
                    callTelPhone.checkPermissionAndCall();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): callTelPhone
        flag 1 (0x2L): null
    flag mapping end*/
}
