/*
 * Wires the registration layout. mapBindings fills a ten-slot array: the root goes in slot 0,
 * tvSendYzm in slot 1 because the layout tags it, and the id-only views in slots 2 to 9. The
 * constructor creates one click callback, and invalidateAll requests the first executeBindings,
 * which attaches that callback to tvSendYzm. A later tap reaches _internalCallbackOnClick, which
 * calls resetState on whatever view model is set at that moment.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.R;
import com.rentato.merchant.qianshuashua.generated.callback.OnClickListener;
import com.rentato.merchant.qianshuashua.modules.login.RegisterViewModel;

/**
 * The send-code text asks the view model for a code; the other views are found by id and driven by
 * the screen.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 are views found only by id, and the constructor's casts depend on these
        // numbers; slot 1 is missing here because that view is tagged by the layout.
        sViewsWithIds.put(R.id.customer_service_phone, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.et_register_phone, 4);
        sViewsWithIds.put(R.id.iv_cancel, 5);
        sViewsWithIds.put(R.id.iv_select_small, 6);
        sViewsWithIds.put(R.id.to_login_layout, 7);
        sViewsWithIds.put(R.id.tv_agreement, 8);
        sViewsWithIds.put(R.id.tv_hint, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, since nothing here watches an observable, and
        // onFieldChange therefore returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the tags that mapBindings used to find the root and tvSendYzm.
        this.tvSendYzm.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings has a listener to attach; the
        // id 1 comes back as sourceId when the view is tapped.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit executeBindings checks, and setting it here makes the next
            // pass attach the click listener.
            mDirtyFlags = 0x1L;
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
        if (10 == variableId) {
            setViewModel((RegisterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Announces the new model to property listeners; no view expression reads the model, so no
        // rebind is requested.
        notifyPropertyChanged(10);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only when bit 0x1 is set, which only invalidateAll does; later
        // passes leave the listener in place.
        if ((dirtyFlags & 0x1L) != 0) {
            this.tvSendYzm.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Read into a local once, so the null check and the call see the same model; if no
                // model is set, the tap does nothing.
                RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.resetState();
                }
                break;
            }
        }
    }
}
