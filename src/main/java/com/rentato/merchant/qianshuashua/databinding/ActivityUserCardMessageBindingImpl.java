/*
 * Binds the card-message form to its view model in both directions. executeBindings copies each
 * LiveData value into its EditText and observes that LiveData. The four inverse listeners copy
 * edits back into the same LiveData. Dirty bits decide which blocks run: 0x1 to 0x8 for the four
 * LiveData, 0x10 for the toolbar, 0x20 for a new view model, and 0x40 for a full invalidate.
 * Setters and LiveData callbacks set these bits under the lock, and executeBindings reads and
 * clears them in one step. The submit button's click reaches the view model through one shared
 * callback with source id 1.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.rentato.merchant.qianshuashua.R;
import com.rentato.merchant.qianshuashua.generated.callback.OnClickListener;
import com.rentato.merchant.qianshuashua.modules.trade.view_model.UserCardMessageUserModel;

/**
 * Binds the form: each field's text to its LiveData both ways (userName, sfz, yhk, phone), the
 * view model's text watcher on the four fields, and the submit button to commitAuthentication().
 */
public class ActivityUserCardMessageBindingImpl extends ActivityUserCardMessageBinding implements OnClickListener.Listener {

    /**
     * Seven slots: 0 is the root, 1 to 5 the four EditTexts and the button, and 6 the included
     * toolbar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * No views are looked up by id alone, because every mapped view is either bound or included.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * A single click listener instance, created with source id 1 and installed only on the submit
     * button.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        // Slots 1 to 5 are the bound fields and button, 6 the toolbar included under the root.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{6}, new int[]{R.layout.layout_toolbar});
    }

    // Inverse Binding Event Handlers: each copies the edited text back into its LiveData.
    private InverseBindingListener etUserNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no view model the LiveData is null and setValue does nothing, so the edit is
            // not stored anywhere.
            setValue(mViewModel == null ? null : mViewModel.getUserName(), etUserName);
        }
    };
    private InverseBindingListener etSfzandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            setValue(mViewModel == null ? null : mViewModel.getSfz(), etSfz);
        }
    };
    private InverseBindingListener etYhkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            setValue(mViewModel == null ? null : mViewModel.getYhk(), etYhk);
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            setValue(mViewModel == null ? null : mViewModel.getPhone(), etPhone);
        }
    };

    /**
     * Shared by the four inverse listeners to write the EditText's current text into the given
     * LiveData.
     */
    private static void setValue(@Nullable MutableLiveData<String> liveData, EditText view) {
        if (liveData != null) {
            // The value is set on the LiveData, so the observer registered in executeBindings
            // marks that field dirty again.
            liveData.setValue(TextViewBindingAdapter.getTextString(view));
        }
    }

    public ActivityUserCardMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityUserCardMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields: the four LiveData (0 to 3) and the toolbar (4).
        super(bindingComponent, root, 5
            , (Button) bindings[5]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (EditText) bindings[3]
            , (LayoutToolbarBinding) bindings[6]
            );
        // These views are held directly now, so the tags mapBindings used to locate them are
        // cleared.
        this.btCommitCard.setTag(null);
        this.etPhone.setTag(null);
        this.etSfz.setTag(null);
        this.etUserName.setTag(null);
        this.etYhk.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 comes back in _internalCallbackOnClick when the button is tapped.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-invalidate flag. Every mask in executeBindings includes it, so one
            // pass rewrites all fields and installs the listeners.
            mDirtyFlags = 0x40L;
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
        // 10 is the view model's variable id. Any other id returns false, meaning not handled.
        if (10 == variableId) {
            setViewModel((UserCardMessageUserModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UserCardMessageUserModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x20 makes the next pass fetch the LiveData again, move the observers to them,
            // and add the new text watcher.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        // Called directly so the views refresh even if nothing is listening for property 10.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 3 are the LiveData (flags 0x1 to 0x8), 4 the toolbar (0x10).
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 4) {
            synchronized(this) {
                // Each local field maps to its own bit. For example, a change to yhk (local field
                // 2) sets 1 << 2 = 0x4, which only the 0x64 block matches.
                mDirtyFlags |= 1L << localFieldId;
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
        // Every getter is called on each pass, even when only one field is dirty. Only the masked
        // blocks below use what they return.
        UserCardMessageUserModel viewModel = mViewModel;
        MutableLiveData<String> viewModelUserName = null;
        MutableLiveData<String> viewModelSfz = null;
        MutableLiveData<String> viewModelYhk = null;
        MutableLiveData<String> viewModelPhone = null;
        TextWatcher viewModelTextWatcher = null;

        if (viewModel != null) {
            viewModelUserName = viewModel.getUserName();
            viewModelSfz = viewModel.getSfz();
            viewModelYhk = viewModel.getYhk();
            viewModelPhone = viewModel.getPhone();
            viewModelTextWatcher = viewModel.getTextWatcher();
        }
        // 0x61 combines userName's own bit (0x1), a new view model (0x20) and a full invalidate
        // (0x40). The three other blocks follow the same pattern with 0x2, 0x4 and 0x8.
        if ((dirtyFlags & 0x61L) != 0) {
            // Moves observation from the previous LiveData in slot 0 to this one. A null value
            // stops observing.
            updateLiveDataRegistration(0, viewModelUserName);
            TextViewBindingAdapter.setText(this.etUserName, viewModelUserName == null ? null : viewModelUserName.getValue());
        }
        if ((dirtyFlags & 0x62L) != 0) {
            updateLiveDataRegistration(1, viewModelSfz);
            TextViewBindingAdapter.setText(this.etSfz, viewModelSfz == null ? null : viewModelSfz.getValue());
        }
        if ((dirtyFlags & 0x64L) != 0) {
            updateLiveDataRegistration(2, viewModelYhk);
            TextViewBindingAdapter.setText(this.etYhk, viewModelYhk == null ? null : viewModelYhk.getValue());
        }
        if ((dirtyFlags & 0x68L) != 0) {
            updateLiveDataRegistration(3, viewModelPhone);
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhone == null ? null : viewModelPhone.getValue());
        }
        // A new view model adds its text watcher, which tells the screen to check the button again.
        if ((dirtyFlags & 0x60L) != 0 && viewModelTextWatcher != null) {
            // Runs on a full invalidate or a new view model, but only when that view model
            // provides a watcher.
            this.etUserName.addTextChangedListener(viewModelTextWatcher);
            this.etSfz.addTextChangedListener(viewModelTextWatcher);
            this.etYhk.addTextChangedListener(viewModelTextWatcher);
            this.etPhone.addTextChangedListener(viewModelTextWatcher);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The inverse listeners and the click listener depend on no variable, so they are
            // installed only on a full invalidate (0x40).
            TextViewBindingAdapter.setTextWatcher(this.etUserName, null, null, null, etUserNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSfz, null, null, null, etSfzandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etYhk, null, null, null, etYhkandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneandroidTextAttrChanged);
            this.btCommitCard.setOnClickListener(mCallback1);
        }
        // The toolbar's pending bindings run as part of this pass.
        executeBindingsOn(titleBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Only source id 1 exists, so the id is not checked. With no view model the tap does
        // nothing.
        UserCardMessageUserModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.commitAuthentication();
        }
    }

    /**
     * All bits set at creation, so the binding counts as pending until the first pass. The
     * constructor's invalidateAll sets it to 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.sfz
        flag 2 (0x4L): viewModel.yhk
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): titleBar
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
