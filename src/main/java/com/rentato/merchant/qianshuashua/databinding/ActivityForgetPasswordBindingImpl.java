/*
 * Keeps the forget-password screen and its ForgetPasswordViewModel in step in both directions. Six
 * LiveData strings from the view model are observed through numbered slots; a change sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings later copies only the flagged values into
 * the views. Edits flow back through InverseBindingListener fields that write the typed text into
 * the matching LiveData, while six click callbacks route by id to view model methods. Edits and
 * clicks are dropped while no view model is set, because both paths check it for null first.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.rentato.merchant.qianshuashua.modules.my.vm.ForgetPasswordViewModel;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding implements com.rentato.merchant.qianshuashua.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen view slots. The root at index 0 includes layout_toolbar, and that binding is
        // stored in slot 12, where the constructor reads title from.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {12},
            new int[] {com.rentato.merchant.qianshuashua.R.layout.layout_toolbar});
        // No view is located by id alone; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Each callback carries a source id from 1 to 6 that _internalCallbackOnClick switches on; the
     * number in the field name equals that id.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etDefaultLoginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into viewModel.defaultLoginPassword
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDefaultLoginPassword);
            // Reads mViewModel once into a local so the null check and the use see the same
            // object.
            ForgetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelDefaultLoginPassword = viewModel.getDefaultLoginPassword();
                if (viewModelDefaultLoginPassword != null) {
                    // setValue notifies this binding's observer on slot 1, which sets 0x2 and
                    // rebinds. The rebind's setText leaves the field alone when the text already
                    // matches, so the round trip stops there.
                    viewModelDefaultLoginPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the new login password, which is observed in slot 2 under flag 0x4.
     */
    private InverseBindingListener etNewLoginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into viewModel.loginNewPassword
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewLoginPassword);
            ForgetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelLoginNewPassword = viewModel.getLoginNewPassword();
                if (viewModelLoginNewPassword != null) {
                    viewModelLoginNewPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the new pay password, which is observed in slot 4 under flag 0x10.
     */
    private InverseBindingListener etNewPayPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into viewModel.payNewPassword
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPayPassword);
            ForgetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPayNewPassword = viewModel.getPayNewPassword();
                if (viewModelPayNewPassword != null) {
                    viewModelPayNewPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the pay password, which is observed in slot 3 under flag 0x8.
     */
    private InverseBindingListener etPayPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into viewModel.payPassword
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPayPassword);
            ForgetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPayPassword = viewModel.getPayPassword();
                if (viewModelPayPassword != null) {
                    viewModelPayPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the security answer field, which is observed in slot 6 under flag 0x40.
     */
    private InverseBindingListener etResultandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into viewModel.securityResult
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etResult);
            ForgetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSecurityResult = viewModel.getSecurityResult();
                if (viewModelSecurityResult != null) {
                    viewModelSecurityResult.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * tvSecret is a plain TextView but is wired the same way, so any change to its text, including
     * one made by this binding, is written into securityProblem, which is observed in slot 0.
     */
    private InverseBindingListener tvSecretandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the shown text back into viewModel.securityProblem
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvSecret);
            ForgetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSecurityProblem = viewModel.getSecurityProblem();
                if (viewModelSecurityProblem != null) {
                    viewModelSecurityProblem.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings scans the root for the 13 tagged slots, and the private constructor casts each
     * slot to its view type.
     */
    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching ids 0 to 6 handled in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.rentato.merchant.qianshuashua.databinding.LayoutToolbarBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings used to find each view, now that the references are held in
        // fields.
        this.etDefaultLoginPassword.setTag(null);
        this.etNewLoginPassword.setTag(null);
        this.etNewPayPassword.setTag(null);
        this.etPayPassword.setTag(null);
        this.etResult.setTag(null);
        this.ivFour.setTag(null);
        this.ivOne.setTag(null);
        this.ivThree.setTag(null);
        this.ivTwo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toUpdate.setTag(null);
        this.tvSecret.setTag(null);
        // Marks the root so this binding can be retrieved from it later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x200, so the first executeBindings performs every step, including the
        // one-time listener wiring.
        invalidateAll();
    }

    /**
     * Flag 0x200 is part of every mask in executeBindings, so it alone forces all reads and view
     * updates. The toolbar binding is invalidated as well, because it is rebound as part of this
     * binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any flag is set here or if the included toolbar still has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 2 is the member number and 10 is the view model. Any other id leaves state
     * unchanged and returns false, telling the caller nothing was applied; a value of the wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setMemberNo((String) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.rentato.merchant.qianshuashua.modules.my.vm.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x80 is in none of the masks in executeBindings, so a new member number changes no
     * view. The field is read only when the update row is clicked.
     */
    @Override
    public void setMemberNo(@Nullable String MemberNo) {
        this.mMemberNo = MemberNo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Flag 0x100 is in every view-model mask (0x301, 0x302, 0x304, 0x308, 0x310, 0x340 and 0x300).
     * A new view model therefore makes each LiveData be fetched again, re-registered in its slot
     * and pushed to its view, and it makes the view model's TextWatcher be attached.
     */
    public void setViewModel(@Nullable com.rentato.merchant.qianshuashua.modules.my.vm.ForgetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Passes the owner to the toolbar binding too, so both observe LiveData under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, so
     * slot 0 holds securityProblem and slot 6 holds securityResult. Unknown slots return false and
     * cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSecretChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onDefaultLoginPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onNewLoginPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onPayPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onNewPayPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onTitleChanged((com.rentato.merchant.qianshuashua.databinding.LayoutToolbarBinding) object, fieldId);
            case 6 :
                return onResultChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, sets its own bit and returns true to ask for a
     * rebind. For example, a new securityProblem value sets 0x1, and executeBindings then
     * refreshes tvSecret.
     */
    private boolean onSecretChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecret, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDefaultLoginPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDefaultLoginPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewLoginPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPayPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewPayPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in none of the masks in executeBindings, so this flag changes nothing here; the
     * toolbar is rebound at the end of every pass anyway.
     */
    private boolean onTitleChanged(com.rentato.merchant.qianshuashua.databinding.LayoutToolbarBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, the bit checked before etResult is refreshed.
     */
    private boolean onResultChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecurityResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and zeroes them under the lock before any work, so a change that arrives
     * during this pass sets a fresh bit and is handled by the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDefaultLoginPasswordGetValue = null;
        java.lang.String viewModelSecurityProblemGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSecret = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPayNewPassword = null;
        com.rentato.merchant.qianshuashua.modules.my.vm.ForgetPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelLoginNewPasswordGetValue = null;
        java.lang.String viewModelPayPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDefaultLoginPassword = null;
        android.text.TextWatcher viewModelTextWatcher = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPayPassword = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLoginNewPassword = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSecurityProblem = null;
        java.lang.String viewModelPayNewPasswordGetValue = null;
        java.lang.String viewModelSecurityResultGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSecurityResult = null;

        // 0x35f covers bits 0 to 4, 6, 8 and 9, leaving out 0x20 (title) and 0x80 (member number),
        // because no value read below depends on them. Example: with only 0x80 set, 0x80 & 0x35f =
        // 0, so nothing is read.
        if ((dirtyFlags & 0x35fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    // read ViewModel.Secret
                    viewModelSecret = null;
                    if (viewModel != null) {
                        viewModelSecret = viewModel.getSecurityProblem();
                    }
                    // Registering the current LiveData in slot 0 replaces whatever that slot
                    // observed before, so after a view model swap only the new object triggers
                    // onSecretChanged. A null view model leaves the slot empty and the text null.
                    updateLiveDataRegistration(0, viewModelSecret);


                    if (viewModelSecret != null) {
                        // read ViewModel.Secret.getValue()
                        viewModelSecurityProblemGetValue = viewModelSecret.getValue();
                    }
                }
                // The TextWatcher is fetched only when the view model changes or on full
                // invalidation, never for a LiveData value change.
                if ((dirtyFlags & 0x300L) != 0) {

                        // read ViewModel.TextWatcher
                        viewModelTextWatcher = null;
                        if (viewModel != null) {
                            viewModelTextWatcher = viewModel.getTextWatcher();
                        }
                    }


            // Example: a new default login password sets 0x2. 0x2 & 0x302 is nonzero here and in
            // the matching setText block below, while masks such as 0x304 give zero, so only
            // etDefaultLoginPassword is read and refreshed.
            if ((dirtyFlags & 0x302L) != 0) {

                    // read ViewModel.DefaultLoginPassword
                    viewModelDefaultLoginPassword = null;
                    if (viewModel != null) {
                        viewModelDefaultLoginPassword = viewModel.getDefaultLoginPassword();
                    }
                    updateLiveDataRegistration(1, viewModelDefaultLoginPassword);


                    if (viewModelDefaultLoginPassword != null) {
                        // read ViewModel.DefaultLoginPassword.getValue()
                        viewModelDefaultLoginPasswordGetValue = viewModelDefaultLoginPassword.getValue();
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        // read ViewModel.LoginNewPassword
                        viewModelLoginNewPassword = null;
                        if (viewModel != null) {
                            viewModelLoginNewPassword = viewModel.getLoginNewPassword();
                        }
                        updateLiveDataRegistration(2, viewModelLoginNewPassword);


                        if (viewModelLoginNewPassword != null) {
                            // read ViewModel.LoginNewPassword.getValue()
                            viewModelLoginNewPasswordGetValue = viewModelLoginNewPassword.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x308L) != 0) {

                            // read ViewModel.PayPassword
                            viewModelPayPassword = null;
                            if (viewModel != null) {
                                viewModelPayPassword = viewModel.getPayPassword();
                            }
                            updateLiveDataRegistration(3, viewModelPayPassword);


                            if (viewModelPayPassword != null) {
                                // read ViewModel.PayPassword.getValue()
                                viewModelPayPasswordGetValue = viewModelPayPassword.getValue();
                            }
                        }
                        if ((dirtyFlags & 0x310L) != 0) {

                                // read ViewModel.PayNewPassword
                                viewModelPayNewPassword = null;
                                if (viewModel != null) {
                                    viewModelPayNewPassword = viewModel.getPayNewPassword();
                                }
                                updateLiveDataRegistration(4, viewModelPayNewPassword);


                                if (viewModelPayNewPassword != null) {
                                    // read ViewModel.PayNewPassword.getValue()
                                    viewModelPayNewPasswordGetValue = viewModelPayNewPassword.getValue();
                                }
                            }
                            if ((dirtyFlags & 0x340L) != 0) {

                                    // read ViewModel.SecurityResult
                                    viewModelSecurityResult = null;
                                    if (viewModel != null) {
                                        viewModelSecurityResult = viewModel.getSecurityResult();
                                    }
                                    updateLiveDataRegistration(6, viewModelSecurityResult);


                                    if (viewModelSecurityResult != null) {
                                        // read ViewModel.SecurityResult.getValue()
                                        viewModelSecurityResultGetValue = viewModelSecurityResult.getValue();
                                    }
                                }
                            }
            // batch finished
            if ((dirtyFlags & 0x302L) != 0) {

                // Uses the value read above; when the view model or its LiveData is null, the
                // value is null and the field's text is cleared.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDefaultLoginPassword, viewModelDefaultLoginPasswordGetValue);
            }
            // The view model's watcher is attached to all five inputs, on top of the write-back
            // watchers set in the next block.
            if ((dirtyFlags & 0x300L) != 0) {

                this.etDefaultLoginPassword.addTextChangedListener(viewModelTextWatcher);
                this.etNewLoginPassword.addTextChangedListener(viewModelTextWatcher);
                this.etNewPayPassword.addTextChangedListener(viewModelTextWatcher);
                this.etPayPassword.addTextChangedListener(viewModelTextWatcher);
                this.etResult.addTextChangedListener(viewModelTextWatcher);
            }
            // Only the full-invalidation bit reaches this block, so click listeners and write-back
            // watchers are attached in the first pass after construction or after a later
            // invalidateAll.
            if ((dirtyFlags & 0x200L) != 0) {

                // setTextWatcher with null before, on and after handlers leaves only the
                // InverseBindingListener, which fires after each text change and copies the text
                // into the view model.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDefaultLoginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDefaultLoginPasswordandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewLoginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewLoginPasswordandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPayPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPayPasswordandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPayPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPayPasswordandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etResult, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etResultandroidTextAttrChanged);
                this.ivFour.setOnClickListener(mCallback4);
                this.ivOne.setOnClickListener(mCallback1);
                this.ivThree.setOnClickListener(mCallback3);
                this.ivTwo.setOnClickListener(mCallback2);
                this.toUpdate.setOnClickListener(mCallback6);
                // tvSecret is both clickable, with id 5 opening the secret dialog, and watched for
                // text changes.
                this.tvSecret.setOnClickListener(mCallback5);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSecret, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSecretandroidTextAttrChanged);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewLoginPassword, viewModelLoginNewPasswordGetValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPayPassword, viewModelPayNewPasswordGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPayPassword, viewModelPayPasswordGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etResult, viewModelSecurityResultGetValue);
            }
            // tvSecret shows securityProblem, which is tracked by the flag the mapping calls
            // Secret (0x1).
            if ((dirtyFlags & 0x301L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecret, viewModelSecurityProblemGetValue);
            }
            // Runs on every pass, so the toolbar binding applies its own pending changes within
            // this one.
            executeBindingsOn(title);
    }

    /**
     * Each case copies mViewModel into a local before the null check, so the check and the call
     * use the same object; with no view model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Ids 1 to 4 come from ivOne to ivFour and pass that same number to setTextVis.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.rentato.merchant.qianshuashua.modules.my.vm.ForgetPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setTextVis(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.rentato.merchant.qianshuashua.modules.my.vm.ForgetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setTextVis(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.rentato.merchant.qianshuashua.modules.my.vm.ForgetPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setTextVis(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.rentato.merchant.qianshuashua.modules.my.vm.ForgetPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setTextVis(4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.rentato.merchant.qianshuashua.modules.my.vm.ForgetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showSecretDialog();
                }
                break;
            }
            // The update row sends the member number as it is at click time, which is null if
            // setMemberNo was never called.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.rentato.merchant.qianshuashua.modules.my.vm.ForgetPasswordViewModel viewModel = mViewModel;
                // mMemberNo
                java.lang.String mMemberNo = this.mMemberNo;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.forgetPassword(mMemberNo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Secret
        flag 1 (0x2L): DefaultLoginPassword
        flag 2 (0x4L): LoginNewPassword
        flag 3 (0x8L): PayPassword
        flag 4 (0x10L): PayNewPassword
        flag 5 (0x20L): Title
        flag 6 (0x40L): SecurityResult
        flag 7 (0x80L): MemberNo
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
