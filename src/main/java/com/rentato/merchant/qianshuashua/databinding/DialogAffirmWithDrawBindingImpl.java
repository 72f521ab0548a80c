/*
 * Binds the withdraw confirmation dialog to a WithDrawViewModel. The amount and fee LiveData are
 * observed as local fields 0 and 1 and shown in two TextViews. The close icon calls dismissDialog
 * through a click callback. Four dirty bits drive executeBindings: 0x1 amount, 0x2 fee, 0x4 a new
 * view model and 0x8 a full invalidate. onFieldChange and setDialogWithDraw set these bits, and
 * each pass reads and clears them under the lock.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.rentato.merchant.qianshuashua.R;
import com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel;
import com.rentato.merchant.qianshuashua.utils.PwdEditText;
import com.rentato.merchant.qianshuashua.utils.PwdKeyboardView;

/**
 * Binds the pay-password dialog to a WithDrawViewModel: the amount and fee texts follow the
 * dialog's LiveData, and the close icon dismisses the dialog.
 */
public class DialogAffirmWithDrawBindingImpl extends DialogAffirmWithDrawBinding implements com.rentato.merchant.qianshuashua.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expressions, found only by id, fill slots 4 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Created with source id 1 and installed on the close icon (slot 1).
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        // The password input, the confirm text and the keyboard go into the slots the parent
        // constructor receives.
        sViewsWithIds.put(R.id.et_input, 4);
        sViewsWithIds.put(R.id.tv_password_affirm, 5);
        sViewsWithIds.put(R.id.key_board, 6);
    }

    public DialogAffirmWithDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAffirmWithDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the amount LiveData (0) and the fee LiveData (1).
        super(bindingComponent, root, 2
            , (PwdEditText) bindings[4]
            , (PwdKeyboardView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate flag. It makes the next pass install the click
                // listener and, through masks 0xd and 0xe, refresh both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id accepted here. Any other id returns false.
        if (12 == variableId) {
            setDialogWithDraw((WithDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogWithDraw(@Nullable WithDrawViewModel DialogWithDraw) {
        this.mDialogWithDraw = DialogWithDraw;
        synchronized(this) {
            // Flag 0x4 makes the next pass fetch both LiveData from the new view model again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which LiveData changed. Unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogMoney((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeDialogCommissionMoney((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogMoney(MutableLiveData<String> DialogWithDrawDialogMoney, int fieldId) {
        // fieldId 0 means the whole value changed. Only then is the amount's bit set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogCommissionMoney(MutableLiveData<String> DialogWithDrawDialogCommissionMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        WithDrawViewModel dialogWithDraw = mDialogWithDraw;
        MutableLiveData<String> dialogWithDrawDialogMoney = null;
        String dialogWithDrawDialogMoneyGetValue = null;
        MutableLiveData<String> dialogWithDrawDialogCommissionMoney = null;
        String dialogWithDrawDialogCommissionMoneyGetValue = null;

        // Outer guard: 0xf covers all four flags, so any dirty bit enters the fetch step.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = amount 0x1 + view model 0x4 + invalidate 0x8. A fee-only change (0x2) skips
            // the amount fetch.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (dialogWithDraw != null) {
                        dialogWithDrawDialogMoney = dialogWithDraw.getDialogMoney();
                    }
                    // Moves observation in slot 0 to the current amount LiveData. With no view
                    // model it is null and observation stops.
                    updateLiveDataRegistration(0, dialogWithDrawDialogMoney);
                    if (dialogWithDrawDialogMoney != null) {
                        dialogWithDrawDialogMoneyGetValue = dialogWithDrawDialogMoney.getValue();
                    }
            }
            // 0xe = fee 0x2 + view model 0x4 + invalidate 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (dialogWithDraw != null) {
                        dialogWithDrawDialogCommissionMoney = dialogWithDraw.getDialogCommissionMoney();
                    }
                    updateLiveDataRegistration(1, dialogWithDrawDialogCommissionMoney);
                    if (dialogWithDrawDialogCommissionMoney != null) {
                        dialogWithDrawDialogCommissionMoneyGetValue = dialogWithDrawDialogCommissionMoney.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener depends on no variable, so it is installed only on a full invalidate.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model or value, null is passed to the TextView.
            TextViewBindingAdapter.setText(this.mboundView2, dialogWithDrawDialogMoneyGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dialogWithDrawDialogCommissionMoneyGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        WithDrawViewModel dialogWithDraw = mDialogWithDraw;
        if (dialogWithDraw != null) {
            // With no view model set, tapping the close icon does nothing.
            dialogWithDraw.dismissDialog();
        }
    }
    /**
     * All bits set at creation so the binding is pending. The constructor's invalidateAll then
     * sets it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogWithDraw.dialogMoney
        flag 1 (0x2L): dialogWithDraw.dialogCommissionMoney
        flag 2 (0x4L): dialogWithDraw
        flag 3 (0x8L): null
    flag mapping end*/
}
