/*
 * Binds the login screen's views to a LoginViewModel in both directions. Four MutableLiveData
 * string fields of the model are pushed into text views, and edits in those views are written back
 * through inverse listeners. Seven clickable views forward taps to model methods. Model and
 * LiveData changes only set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears the bits under the lock and refreshes only the views whose bits are set. Watchers and
 * click listeners are installed once, on the bit that invalidateAll sets, and every handler looks
 * the model up at event time, so a null model makes it do nothing.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.R;

/**
 * Implements the click-listener callback so that one method, _internalCallbackOnClick, serves all
 * seven clickable views, told apart by the source id each listener is built with.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.rentato.merchant.qianshuashua.generated.callback.OnClickListener.Listener {

    /**
     * The login layout includes no other layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no binding expression are located by id and placed in slots 11 to
        // 18 of the bindings array; slots 0 to 10 hold the bound views, found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 11);
        sViewsWithIds.put(R.id.tv_is_login, 12);
        sViewsWithIds.put(R.id.login_account_delete_layout, 13);
        sViewsWithIds.put(R.id.ll_is_password, 14);
        sViewsWithIds.put(R.id.password_status_layout, 15);
        sViewsWithIds.put(R.id.ll_is_phone, 16);
        sViewsWithIds.put(R.id.customer_service_layout, 17);
        sViewsWithIds.put(R.id.customer_service_phone, 18);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Tapping this view runs case 1 of _internalCallbackOnClick, which calls setRegisterStatus.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows viewModel.loginStatus, writes its text back through mboundView9androidTextAttrChanged,
     * and on tap runs case 6, which calls toggleLoginMode.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback49;
    /**
     * Each listener is built once in the constructor with an int from 1 to 7 that selects its case
     * in _internalCallbackOnClick; for example, mCallback55 carries 7 and reaches
     * setForgetPasswordStatus.
     */
    @Nullable
    private final View.OnClickListener mCallback55;
    @Nullable
    private final View.OnClickListener mCallback52;
    @Nullable
    private final View.OnClickListener mCallback50;
    @Nullable
    private final View.OnClickListener mCallback54;
    @Nullable
    private final View.OnClickListener mCallback53;
    @Nullable
    private final View.OnClickListener mCallback51;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etRegisterPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Attached to etRegisterPhone as the text watcher's attribute-changed callback in
        // executeBindings; it copies the current text into viewModel.yzm and does nothing if the
        // model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.yzm.getValue()
            //         is viewModel.yzm.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRegisterPhone);
            // viewModel.yzm
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelYzm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.rentato.merchant.qianshuashua.modules.login.LoginViewModel viewModel = mViewModel;
            // viewModel.yzm != null
            boolean viewModelYzmJavaLangObjectNull = false;

            // mViewModel is read at event time rather than captured, so a model set later through
            // setViewModel receives the next edit without reinstalling the watcher.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelYzm = viewModel.getYzm();

                viewModelYzmJavaLangObjectNull = (viewModelYzm) != (null);
                if (viewModelYzmJavaLangObjectNull) {

                    // Setting the LiveData sets bit 0x2 via onPhoneChanged and triggers a rebind
                    // of etRegisterPhone; TextViewBindingAdapter.setText skips text equal to what
                    // is shown, which keeps this from looping.
                    viewModelYzm.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener loginAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for loginAccount: its text goes into viewModel.userName, which sets bit 0x4
        // and rebinds loginAccount.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.getValue()
            //         is viewModel.userName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginAccount);
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel.userName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
            // viewModel
            com.rentato.merchant.qianshuashua.modules.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {

                    viewModelUserName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener loginPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for loginPassword: its text goes into viewModel.password, which sets bit
        // 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPassword);
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel
            com.rentato.merchant.qianshuashua.modules.login.LoginViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // mboundView9 is a TextView, but its text changes are still copied into
        // viewModel.loginStatus, which sets bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.loginStatus.getValue()
            //         is viewModel.loginStatus.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // viewModel.loginStatus
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginStatus = null;
            // viewModel.loginStatus != null
            boolean viewModelLoginStatusJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.rentato.merchant.qianshuashua.modules.login.LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLoginStatus = viewModel.getLoginStatus();

                viewModelLoginStatusJavaLangObjectNull = (viewModelLoginStatus) != (null);
                if (viewModelLoginStatusJavaLangObjectNull) {

                    viewModelLoginStatus.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit set of pending changes, laid out in the flag mapping at the end of the class. It starts
     * as -1, and invalidateAll in the constructor replaces it with 0x20. Every read and write is
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings gathers 19 views (slots 0 to 18) from root into an array that the private
     * constructor unpacks.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots (local ids 0 to 3, used by
        // updateLiveDataRegistration and onFieldChange); the view arguments are passed to the base
        // fields in slot order.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the tags that mapBindings used to find the bound views.
        this.etRegisterPhone.setTag(null);
        this.forgetPassword.setTag(null);
        this.loginAccount.setTag(null);
        this.loginAccountDelete.setTag(null);
        this.loginPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.passwordStatus.setTag(null);
        this.toLoginLayout.setTag(null);
        this.tvSendYzm.setTag(null);
        // Stores this binding as the root's tag so the binding can be retrieved from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback49 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 1);
        mCallback55 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 7);
        mCallback52 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 4);
        mCallback50 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 6);
        mCallback53 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 5);
        mCallback51 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass, which installs listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, yet 0x20 is part of every read mask (0x31, 0x32, 0x34, 0x38,
            // 0x3f). The first pass therefore reads all four values and refreshes every view, and
            // 0x20 alone also gates installing watchers and click listeners.
            mDirtyFlags = 0x20L;
        }
        // executeBindings runs on the next frame rather than immediately.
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
        // 10 is the id of the viewModel variable; any other id is refused with false.
        if (10 == variableId) {
            setViewModel((com.rentato.merchant.qianshuashua.modules.login.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.rentato.merchant.qianshuashua.modules.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every read mask, so a new model makes executeBindings fetch all four
            // LiveData again and move its observers onto them.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that its property with id 10 has changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is loginStatus, 1 is
        // yzm, 2 is userName and 3 is password. Returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onTipChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onPhoneChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onAccountChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered with viewModel.loginStatus in executeBindings; fieldId 0 means the
     * value itself changed, which sets bit 0x1.
     */
    private boolean onTipChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTip, int fieldId) {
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
    /**
     * Slot 1 holds viewModel.yzm; a value change sets bit 0x2.
     */
    private boolean onPhoneChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelYzm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.userName; a value change sets bit 0x4.
     */
    private boolean onAccountChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.password; a value change sets bit 0x8.
     */
    private boolean onPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and zeroed in one locked step, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelYzmGetValue = null;
        java.lang.String viewModelLoginStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelYzm = null;
        java.lang.String viewModelUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        com.rentato.merchant.qianshuashua.modules.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

        // 0x3f covers all six bits. Each inner block reads one LiveData when its own bit, the
        // viewModel bit 0x10 or the initial bit 0x20 is set. Example: a userName change sets 0x4.
        // Then 0x4 & 0x34 is nonzero while 0x4 & 0x31, 0x32 and 0x38 are all zero, so only
        // userName is read and only loginAccount gets new text.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginStatus
                        viewModelLoginStatus = viewModel.getLoginStatus();
                    }
                    // Registration also runs when the LiveData is null, which removes the observer
                    // from whatever slot 0 held before, such as a previous model's loginStatus.
                    updateLiveDataRegistration(0, viewModelLoginStatus);

                    // A null model, null LiveData or null value leaves the text as null.
                    if (viewModelLoginStatus != null) {
                        // read viewModel.loginStatus.getValue()
                        viewModelLoginStatusGetValue = viewModelLoginStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.yzm
                        viewModelYzm = viewModel.getYzm();
                    }
                    updateLiveDataRegistration(1, viewModelYzm);

                    if (viewModelYzm != null) {
                        // read viewModel.yzm.getValue()
                        viewModelYzmGetValue = viewModelYzm.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateLiveDataRegistration(2, viewModelUserName);

                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(3, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        // Each setter uses the same mask as its read, so a view's text is set only when its value
        // was read again in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegisterPhone, viewModelYzmGetValue);
        }
        // Runs only on the initial bit. The watchers and click callbacks read mViewModel when they
        // fire, so swapping the model later needs no reinstall.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegisterPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegisterPhoneandroidTextAttrChanged);
            this.forgetPassword.setOnClickListener(mCallback55);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginAccountandroidTextAttrChanged);
            this.loginAccountDelete.setOnClickListener(mCallback50);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback49);
            // mboundView9 gets both a click listener and a text watcher.
            this.mboundView9.setOnClickListener(mCallback54);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            this.passwordStatus.setOnClickListener(mCallback51);
            this.toLoginLayout.setOnClickListener(mCallback53);
            this.tvSendYzm.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginAccount, viewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelLoginStatusGetValue);
        }
    }

    /**
     * sourceId is the int each listener was built with. Each case reads mViewModel now and calls
     * one model method, or does nothing if it is null. The mapping is: 1 setRegisterStatus from
     * mboundView1, 2 clearUserName from loginAccountDelete, 3 setShowPasswordStatus from
     * passwordStatus, 4 showTip from tvSendYzm, 5 submitLogin from toLoginLayout, 6
     * toggleLoginMode from mboundView9, and 7 setForgetPasswordStatus from forgetPassword.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.rentato.merchant.qianshuashua.modules.login.LoginViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setRegisterStatus();
                }
                break;
            }
            case 7: {
                // viewModel
                com.rentato.merchant.qianshuashua.modules.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setForgetPasswordStatus();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.rentato.merchant.qianshuashua.modules.login.LoginViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showTip();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.rentato.merchant.qianshuashua.modules.login.LoginViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clearUserName();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.rentato.merchant.qianshuashua.modules.login.LoginViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleLoginMode();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.rentato.merchant.qianshuashua.modules.login.LoginViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.submitLogin();
                }
                break;
            }
            case 3: {
                // viewModel
                com.rentato.merchant.qianshuashua.modules.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setShowPasswordStatus();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loginStatus
        flag 1 (0x2L): viewModel.yzm
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
