/*
 * Binds the password-settings screen to a SettingPasswordViewModel. Six String LiveData values
 * fill the five et fields and tvSecret, and inverse listeners copy typed text back into the same
 * LiveData. Setters, LiveData changes and invalidateAll each set a bit in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * LiveData whose bits are set, re-registers their observers and pushes text to the views. Six
 * click wrappers all lead into _internalCallbackOnClick, which picks a view-model call by source
 * id at click time, and the included toolbar binding is invalidated, given the lifecycle owner and
 * executed alongside.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class ActivitySettingPasswordBindingImpl extends ActivitySettingPasswordBinding implements com.rentato.merchant.qianshuashua.generated.callback.OnClickListener.Listener {

    /**
     * Describes includes for 16 binding slots: the layout_toolbar layout sits inside slot 1's view
     * and its binding lands in slot 13, which the constructor hands to the base class.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {13},
            new int[] {com.rentato.merchant.qianshuashua.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 and 15 are views that have ids but appear in no expression; mapBindings still
        // fills them so the base class can expose them.
        sViewsWithIds.put(com.rentato.merchant.qianshuashua.R.id.ll_hint, 14);
        sViewsWithIds.put(com.rentato.merchant.qianshuashua.R.id.iv_hint, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Parent of the toolbar include; it is held only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback47;
    /**
     * Each wrapper carries a source id that _internalCallbackOnClick switches on (43 to 1, 44 to
     * 2, 45 to 3, 46 to 4, 47 to 5, 48 to 6). All six are built once in the constructor and
     * attached only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback45;
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback48;
    @Nullable
    private final View.OnClickListener mCallback46;
    @Nullable
    private final View.OnClickListener mCallback44;
    // Inverse Binding Event Handlers
    private InverseBindingListener etDefaultLoginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etDefaultLoginPassword and copies the current text into
        // viewModel.defaultLoginPassword. If the view model or that LiveData is null, the text is
        // dropped. The setValue comes back through onChangeDefaultLoginPasswordLiveData and a
        // rebind, where TextViewBindingAdapter.setText finds the same text and leaves the field
        // alone, so the loop stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.defaultLoginPassword.getValue()
            //         is viewModel.defaultLoginPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDefaultLoginPassword);
            // localize variables for thread safety
            // viewModel
            com.rentato.merchant.qianshuashua.modules.my.vm.SettingPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.defaultLoginPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDefaultLoginPasswordGetViewModelMDefaultLoginPassword = null;
            // viewModel.defaultLoginPassword != null
            boolean viewModelDefaultLoginPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDefaultLoginPasswordGetViewModelMDefaultLoginPassword = viewModel.getDefaultLoginPassword();

                viewModelDefaultLoginPasswordJavaLangObjectNull = (viewModelDefaultLoginPasswordGetViewModelMDefaultLoginPassword) != (null);
                if (viewModelDefaultLoginPasswordJavaLangObjectNull) {

                    viewModelDefaultLoginPasswordGetViewModelMDefaultLoginPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etNewLoginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for etNewLoginPassword into viewModel.loginNewPassword, with the same null
        // rule.
        @Override
        public void onChange() {
            // Inverse of viewModel.loginNewPassword.getValue()
            //         is viewModel.loginNewPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewLoginPassword);
            // localize variables for thread safety
            // viewModel.loginNewPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginNewPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loginNewPassword != null
            boolean viewModelLoginNewPasswordJavaLangObjectNull = false;
            // viewModel
            com.rentato.merchant.qianshuashua.modules.my.vm.SettingPasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLoginNewPassword = viewModel.getLoginNewPassword();

                viewModelLoginNewPasswordJavaLangObjectNull = (viewModelLoginNewPassword) != (null);
                if (viewModelLoginNewPasswordJavaLangObjectNull) {

                    viewModelLoginNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etNewPayPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for etNewPayPassword into viewModel.payNewPassword, with the same null rule.
        @Override
        public void onChange() {
            // Inverse of viewModel.payNewPassword.getValue()
            //         is viewModel.payNewPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPayPassword);
            // localize variables for thread safety
            // viewModel
            com.rentato.merchant.qianshuashua.modules.my.vm.SettingPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.payNewPassword != null
            boolean viewModelPayNewPasswordJavaLangObjectNull = false;
            // viewModel.payNewPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayNewPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPayNewPassword = viewModel.getPayNewPassword();

                viewModelPayNewPasswordJavaLangObjectNull = (viewModelPayNewPassword) != (null);
                if (viewModelPayNewPasswordJavaLangObjectNull) {

                    viewModelPayNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPayPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for etPayPassword into viewModel.payPassword, with the same null rule.
        @Override
        public void onChange() {
            // Inverse of viewModel.payPassword.getValue()
            //         is viewModel.payPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPayPassword);
            // localize variables for thread safety
            // viewModel.payPassword != null
            boolean viewModelPayPasswordJavaLangObjectNull = false;
            // viewModel
            com.rentato.merchant.qianshuashua.modules.my.vm.SettingPasswordViewModel viewModel = mViewModel;
            // viewModel.payPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPayPassword = viewModel.getPayPassword();

                viewModelPayPasswordJavaLangObjectNull = (viewModelPayPassword) != (null);
                if (viewModelPayPasswordJavaLangObjectNull) {

                    viewModelPayPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etResultandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for etResult into viewModel.securityResult, with the same null rule.
        @Override
        public void onChange() {
            // Inverse of viewModel.securityResult.getValue()
            //         is viewModel.securityResult.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etResult);
            // localize variables for thread safety
            // viewModel
            com.rentato.merchant.qianshuashua.modules.my.vm.SettingPasswordViewModel viewModel = mViewModel;
            // viewModel.securityResult
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecurityResult = null;
            // viewModel.securityResult != null
            boolean viewModelSecurityResultJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSecurityResult = viewModel.getSecurityResult();

                viewModelSecurityResultJavaLangObjectNull = (viewModelSecurityResult) != (null);
                if (viewModelSecurityResultJavaLangObjectNull) {

                    viewModelSecurityResult.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvSecretandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for tvSecret into viewModel.securityProblem. Any text placed on tvSecret,
        // including text set by the binding itself, is written back to that LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.securityProblem.getValue()
            //         is viewModel.securityProblem.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSecret);
            // localize variables for thread safety
            // viewModel
            com.rentato.merchant.qianshuashua.modules.my.vm.SettingPasswordViewModel viewModel = mViewModel;
            // viewModel.securityProblem
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecurityProblem = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.securityProblem != null
            boolean viewModelSecurityProblemJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSecurityProblem = viewModel.getSecurityProblem();

                viewModelSecurityProblemJavaLangObjectNull = (viewModelSecurityProblem) != (null);
                if (viewModelSecurityProblemJavaLangObjectNull) {

                    viewModelSecurityProblem.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 securityProblem, 0x2 defaultLoginPassword, 0x4 loginNewPassword, 0x8
     * payPassword, 0x10 payNewPassword, 0x20 toolbar binding, 0x40 securityResult, 0x80 phone,
     * 0x100 viewModel, 0x200 full rebind. It starts with all bits set, but the constructor's
     * invalidateAll replaces that with 0x200 alone.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and fills 16 slots using the layout's tags,
        // sIncludes and the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable local fields, matching slots 0 to 6 in onFieldChange and in
        // the updateLiveDataRegistration calls.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (com.rentato.merchant.qianshuashua.databinding.LayoutToolbarBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag each view carried for mapBindings, so no view keeps a binding marker
        // after setup.
        this.etDefaultLoginPassword.setTag(null);
        this.etNewLoginPassword.setTag(null);
        this.etNewPayPassword.setTag(null);
        this.etPayPassword.setTag(null);
        this.etResult.setTag(null);
        this.ivFour.setTag(null);
        this.ivOne.setTag(null);
        this.ivThree.setTag(null);
        this.ivTwo.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toUpdate.setTag(null);
        this.tvSecret.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to its
        // binding.
        setRootTag(root);
        // listeners
        mCallback47 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 3);
        mCallback43 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 6);
        mCallback46 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 4);
        mCallback44 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 on its own drives a full pass, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either a set bit here or pending work in the toolbar binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 8 and 10 route to setPhone and setViewModel. Any other id returns false and
        // changes nothing, and a value of the wrong type fails the cast with a ClassCastException.
        if (8 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.rentato.merchant.qianshuashua.modules.my.vm.SettingPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        // No mask in executeBindings tests 0x80, so the phone is not shown on any view. It is read
        // from mPhone at the moment toUpdate is clicked.
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.rentato.merchant.qianshuashua.modules.my.vm.SettingPasswordViewModel ViewModel) {
        // 0x100 is in every read mask, so the next pass re-reads all six LiveData and moves each
        // observer from the old view model's LiveData to the new one. Click and inverse listeners
        // read mViewModel when they fire, so they are not reinstalled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the toolbar so its LiveData is observed under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when the field was registered: 0 securityProblem, 1
        // defaultLoginPassword, 2 loginNewPassword, 3 payPassword, 4 payNewPassword, 5 the toolbar
        // binding, 6 securityResult. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSecretLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDefaultLoginPasswordLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNewLoginPasswordLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePayPasswordLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNewPayPasswordLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTitle((com.rentato.merchant.qianshuashua.databinding.LayoutToolbarBinding) object, fieldId);
            case 6 :
                return onChangeResultLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. It marks 0x1 and returns true, which tells the base class to schedule
     * a rebind; any other id returns false and leaves the bits as they are.
     */
    private boolean onChangeSecretLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecretLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 for defaultLoginPassword under the same fieldId rule.
     */
    private boolean onChangeDefaultLoginPasswordLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDefaultLoginPasswordLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4 for loginNewPassword under the same rule.
     */
    private boolean onChangeNewLoginPasswordLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewLoginPasswordLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8 for payPassword under the same rule.
     */
    private boolean onChangePayPasswordLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayPasswordLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10 for payNewPassword under the same rule.
     */
    private boolean onChangeNewPayPasswordLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPayPasswordLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20. No mask below tests this bit; the toolbar is brought up to date by
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeTitle(com.rentato.merchant.qianshuashua.databinding.LayoutToolbarBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x40 for securityResult under the same rule.
     */
    private boolean onChangeResultLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResultLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared together under the lock. A change that lands mid-pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.rentato.merchant.qianshuashua.modules.my.vm.SettingPasswordViewModel viewModel = mViewModel;
        // viewModel.securityProblem.getValue()
        java.lang.String viewModelSecurityProblemGetValue = null;
        // viewModel.textWatcher
        TextWatcher viewModelTextWatcher = null;
        // viewModel.defaultLoginPassword.getValue()
        java.lang.String viewModelDefaultLoginPasswordGetValue = null;
        // viewModel.loginNewPassword.getValue()
        java.lang.String viewModelLoginNewPasswordGetValue = null;
        // viewModel.payPassword.getValue()
        java.lang.String viewModelPayPasswordGetValue = null;
        // viewModel.payNewPassword.getValue()
        java.lang.String viewModelPayNewPasswordGetValue = null;
        // viewModel.securityResult.getValue()
        java.lang.String viewModelSecurityResultGetValue = null;

        // 0x35f is every bit except 0x20 and 0x80. Each value local stays null unless its read
        // block runs, and each setText below uses the same mask as its read, so a skipped read
        // never writes null to a view. Example: only payPassword changes, giving dirty 0x8; just
        // the 0x308 read and the etPayPassword setText run.
        if ((dirtyFlags & 0x35fL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.securityProblem
                MutableLiveData<java.lang.String> viewModelSecurityProblem = null;
                if (viewModel != null) {
                    viewModelSecurityProblem = viewModel.getSecurityProblem();
                }
                // Points slot 0's observer at the current LiveData, or removes it when the view
                // model or the LiveData is null.
                updateLiveDataRegistration(0, viewModelSecurityProblem);
                if (viewModelSecurityProblem != null) {
                    viewModelSecurityProblemGetValue = viewModelSecurityProblem.getValue();
                }
            }
            // The watcher comes from a plain getter, not LiveData, so it is re-read only for a new
            // view model or a full rebind.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textWatcher
                    viewModelTextWatcher = viewModel.getTextWatcher();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.defaultLoginPassword
                MutableLiveData<java.lang.String> viewModelDefaultLoginPassword = null;
                if (viewModel != null) {
                    viewModelDefaultLoginPassword = viewModel.getDefaultLoginPassword();
                }
                // Slot 1 observes defaultLoginPassword, and its changes come back as 0x2.
                updateLiveDataRegistration(1, viewModelDefaultLoginPassword);
                if (viewModelDefaultLoginPassword != null) {
                    viewModelDefaultLoginPasswordGetValue = viewModelDefaultLoginPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.loginNewPassword
                MutableLiveData<java.lang.String> viewModelLoginNewPassword = null;
                if (viewModel != null) {
                    viewModelLoginNewPassword = viewModel.getLoginNewPassword();
                }
                // Slot 2 observes loginNewPassword, and its changes come back as 0x4.
                updateLiveDataRegistration(2, viewModelLoginNewPassword);
                if (viewModelLoginNewPassword != null) {
                    viewModelLoginNewPasswordGetValue = viewModelLoginNewPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.payPassword
                MutableLiveData<java.lang.String> viewModelPayPassword = null;
                if (viewModel != null) {
                    viewModelPayPassword = viewModel.getPayPassword();
                }
                // Slot 3 observes payPassword, and its changes come back as 0x8.
                updateLiveDataRegistration(3, viewModelPayPassword);
                if (viewModelPayPassword != null) {
                    viewModelPayPasswordGetValue = viewModelPayPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.payNewPassword
                MutableLiveData<java.lang.String> viewModelPayNewPassword = null;
                if (viewModel != null) {
                    viewModelPayNewPassword = viewModel.getPayNewPassword();
                }
                // Slot 4 observes payNewPassword, and its changes come back as 0x10.
                updateLiveDataRegistration(4, viewModelPayNewPassword);
                if (viewModelPayNewPassword != null) {
                    viewModelPayNewPasswordGetValue = viewModelPayNewPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.securityResult
                MutableLiveData<java.lang.String> viewModelSecurityResult = null;
                if (viewModel != null) {
                    viewModelSecurityResult = viewModel.getSecurityResult();
                }
                // Slot 6 observes securityResult, and its changes come back as 0x40; slot 5 is
                // left to the toolbar.
                updateLiveDataRegistration(6, viewModelSecurityResult);
                if (viewModelSecurityResult != null) {
                    viewModelSecurityResultGetValue = viewModelSecurityResult.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.etDefaultLoginPassword, viewModelDefaultLoginPasswordGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Adds the view model's watcher to the five et fields, but not to tvSecret, on each
            // pass where 0x100 or 0x200 is set.
            this.etDefaultLoginPassword.addTextChangedListener(viewModelTextWatcher);
            this.etNewLoginPassword.addTextChangedListener(viewModelTextWatcher);
            this.etNewPayPassword.addTextChangedListener(viewModelTextWatcher);
            this.etPayPassword.addTextChangedListener(viewModelTextWatcher);
            this.etResult.addTextChangedListener(viewModelTextWatcher);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Only on a full rebind: installs the inverse listeners that copy typed text back into
            // the view model, and attaches the six click wrappers.
            TextViewBindingAdapter.setTextWatcher(this.etDefaultLoginPassword, null, null, null, etDefaultLoginPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewLoginPassword, null, null, null, etNewLoginPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewPayPassword, null, null, null, etNewPayPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPayPassword, null, null, null, etPayPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etResult, null, null, null, etResultandroidTextAttrChanged);
            this.ivFour.setOnClickListener(mCallback46);
            this.ivOne.setOnClickListener(mCallback43);
            this.ivThree.setOnClickListener(mCallback45);
            this.ivTwo.setOnClickListener(mCallback44);
            this.toUpdate.setOnClickListener(mCallback48);
            this.tvSecret.setOnClickListener(mCallback47);
            // tvSecret gets both a click handler and an inverse watcher, so text set on it flows
            // back into securityProblem.
            TextViewBindingAdapter.setTextWatcher(this.tvSecret, null, null, null, tvSecretandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.etNewLoginPassword, viewModelLoginNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.etNewPayPassword, viewModelPayNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.etPayPassword, viewModelPayPasswordGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.etResult, viewModelSecurityResultGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.tvSecret, viewModelSecurityProblemGetValue);
        }
        // Runs the toolbar's pending bindings after this layout's own.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.rentato.merchant.qianshuashua.modules.my.vm.SettingPasswordViewModel viewModel = mViewModel;
        // mPhone
        java.lang.String mPhone = this.mPhone;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id each wrapper got in the constructor. Ids 1 to 4 come from ivOne,
        // ivTwo, ivThree and ivFour and pass that number to setTextVis; 5 from tvSecret opens the
        // secret dialog; 6 from toUpdate calls forgetPassword. With no view model every click is
        // ignored, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.setTextVis(1)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setTextVis(1);
                }
                break;
            }
            case 2: {
                // viewModel.setTextVis(2)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setTextVis(2);
                }
                break;
            }
            case 3: {
                // viewModel.setTextVis(3)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setTextVis(3);
                }
                break;
            }
            case 4: {
                // viewModel.setTextVis(4)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setTextVis(4);
                }
                break;
            }
            case 5: {
                // viewModel.showSecretDialog()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showSecretDialog();
                }
                break;
            }
            case 6: {
                // viewModel.forgetPassword(mPhone)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // mPhone is passed as it is, which is null if setPhone was never called.
                    viewModel.forgetPassword(mPhone);
                }
                break;
            }
        }
    }
}
