/*
 * Connects a withdrawal confirmation layout to a WithDrawViewModel in both directions. Six
 * LiveData string fields fill five TextViews and the etMoney EditText, and edits in those views go
 * back into the same LiveData through text watchers. Setting viewModel or mobile, or a new value
 * in an observed LiveData, sets bits in mDirtyFlags and requests a rebind; executeBindings then
 * takes and clears those bits under the lock and touches only the views whose bits were set. A tap
 * on tvSendYzm goes through mCallback35 to _internalCallbackOnClick, which asks the view model to
 * send an SMS to the current mobile value.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implementing OnClickListener.Listener lets one listener object, mCallback35 with source id 1,
 * route tvSendYzm clicks back into _internalCallbackOnClick.
 */
public class ActivityAffirmWithdrawBindingImpl extends ActivityAffirmWithdrawBinding implements com.rentato.merchant.qianshuashua.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapped bindings array has 11 slots: 0 is the root LinearLayout, 1 to 4 and 7 are
        // bound TextViews, 5 is etMoney, 6 is tvSendYzm, 8 is the included toolbar, 9 is bt_commit
        // and 10 is key_board, as the casts in the private constructor show.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The layout_toolbar include sits inside the root (index 0) and fills slot 8, where its
        // binding object is stored rather than its view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {com.rentato.merchant.qianshuashua.R.layout.layout_toolbar});
        // Views that carry an id but have no bound expression are listed here so mapBindings can
        // still place them: bt_commit goes to slot 9 and key_board to slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rentato.merchant.qianshuashua.R.id.bt_commit, 9);
        sViewsWithIds.put(com.rentato.merchant.qianshuashua.R.id.key_board, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Created once in the constructor with source id 1 and attached to tvSendYzm only in a
     * full-refresh pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    // listeners
    private InverseBindingListener etMoneyandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etMoney's text changes, once executeBindings has installed the watcher, and
        // pushes the text into the getCode() LiveData. If the view model or that LiveData is null,
        // the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of mViewModel.getCode()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            // localize variables for thread safety
            // mViewModel.getCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelMoney = null;
            // mViewModel
            com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel mViewModel = ActivityAffirmWithdrawBindingImpl.this.mViewModel;
            // mViewModel.getCode() != null
            boolean mViewModelMoneyJavaLangObjectNull = false;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelMoney = mViewModel.getCode();

                mViewModelMoneyJavaLangObjectNull = (mViewModelMoney) != (null);
                if (mViewModelMoneyJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, where text watcher callbacks
                    // arrive. It notifies this binding's observer, which sets 0x10 and leads to a
                    // rebind; setText then sees the same text and leaves etMoney alone, so the
                    // edit does not loop.
                    mViewModelMoney.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Carries edits of mboundView1 into getWithDrawMoney(), with the same null handling as the
        // etMoney listener.
        @Override
        public void onChange() {
            // Inverse of mViewModel.getWithDrawMoney()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // mViewModel.getWithDrawMoney()
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelFirstLineText = null;
            // mViewModel
            com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel mViewModel = ActivityAffirmWithdrawBindingImpl.this.mViewModel;
            // mViewModel.getWithDrawMoney() != null
            boolean mViewModelFirstLineTextJavaLangObjectNull = false;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelFirstLineText = mViewModel.getWithDrawMoney();

                mViewModelFirstLineTextJavaLangObjectNull = (mViewModelFirstLineText) != (null);
                if (mViewModelFirstLineTextJavaLangObjectNull) {




                    mViewModelFirstLineText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Carries edits of mboundView2 into getCommissionMoney(); nothing is written when the view
        // model or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of mViewModel.getCommissionMoney()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // mViewModel.getCommissionMoney()
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelSecondLineText = null;
            // mViewModel
            com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel mViewModel = ActivityAffirmWithdrawBindingImpl.this.mViewModel;
            // mViewModel.getCommissionMoney() != null
            boolean mViewModelSecondLineTextJavaLangObjectNull = false;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelSecondLineText = mViewModel.getCommissionMoney();

                mViewModelSecondLineTextJavaLangObjectNull = (mViewModelSecondLineText) != (null);
                if (mViewModelSecondLineTextJavaLangObjectNull) {




                    mViewModelSecondLineText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Carries edits of mboundView3 into getAccountName(); nothing is written when the view
        // model or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of mViewModel.getAccountName()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // mViewModel
            com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel mViewModel = ActivityAffirmWithdrawBindingImpl.this.mViewModel;
            // mViewModel.getAccountName() != null
            boolean mViewModelThirdLineTextJavaLangObjectNull = false;
            // mViewModel.getAccountName()
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelThirdLineText = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelThirdLineText = mViewModel.getAccountName();

                mViewModelThirdLineTextJavaLangObjectNull = (mViewModelThirdLineText) != (null);
                if (mViewModelThirdLineTextJavaLangObjectNull) {




                    mViewModelThirdLineText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Carries edits of mboundView4 into getAccountCardNo(); nothing is written when the view
        // model or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of mViewModel.getAccountCardNo()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.getAccountCardNo()
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelFourthLineText = null;
            // mViewModel
            com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel mViewModel = ActivityAffirmWithdrawBindingImpl.this.mViewModel;
            // mViewModel.getAccountCardNo() != null
            boolean mViewModelFourthLineTextJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelFourthLineText = mViewModel.getAccountCardNo();

                mViewModelFourthLineTextJavaLangObjectNull = (mViewModelFourthLineText) != (null);
                if (mViewModelFourthLineTextJavaLangObjectNull) {




                    mViewModelFourthLineText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Carries edits of mboundView7 into getPasswordMobile(); nothing is written when the view
        // model or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of mViewModel.getPasswordMobile()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // mViewModel
            com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel mViewModel = ActivityAffirmWithdrawBindingImpl.this.mViewModel;
            // mViewModel.getPasswordMobile() != null
            boolean mViewModelVerifyCodeJavaLangObjectNull = false;
            // mViewModel.getPasswordMobile()
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelVerifyCode = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelVerifyCode = mViewModel.getPasswordMobile();

                mViewModelVerifyCodeJavaLangObjectNull = (mViewModelVerifyCode) != (null);
                if (mViewModelVerifyCodeJavaLangObjectNull) {




                    mViewModelVerifyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root once and fills an 11-slot array using sIncludes and sViewsWithIds,
     * and the private constructor then unpacks that array.
     */
    public ActivityAffirmWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAffirmWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count: slots 0 to 4 and 6 hold the six LiveData fields and slot 5
        // holds the toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (com.rentato.merchant.qianshuashua.utils.PwdKeyboardView) bindings[10]
            , (com.rentato.merchant.qianshuashua.databinding.LayoutToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the layout-time binding tags that mapBindings used to find
        // these views.
        this.etMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvSendYzm.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback35 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with only the full-refresh bit 0x200 and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x200 alone is enough to run every
                // guarded block in executeBindings, because each mask there includes 0x200.
                mDirtyFlags = 0x200L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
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
        // 9 and 10 are the variable ids for mobile and viewModel, the same ids passed to
        // notifyPropertyChanged. Any other id stores nothing and returns false, and a value of the
        // wrong type fails with ClassCastException at the cast.
        if (9 == variableId) {
            setMobile((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobile(@Nullable java.lang.String Mobile) {
        this.mMobile = Mobile;
        synchronized(this) {
            // Bit 0x80 is outside every mask tested in executeBindings, so a new mobile redraws
            // nothing. The value is read only when tvSendYzm is clicked.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of each per-LiveData mask. Swapping the view model therefore re-reads
            // all six LiveData fields, moves each observer registration to the new objects and
            // rewrites every bound text.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations only observe once a lifecycle owner is set, so the same owner is
        // passed on to the included toolbar.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, or 5
        // for the toolbar, and each case sets that field's dirty bit. For example, a new value in
        // getAccountName() (slot 6) sets 0x40, which later satisfies the 0x340 mask and rewrites
        // mboundView3.
        switch (localFieldId) {
            case 0 :
                return onMboundView2Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onMboundView7Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onMboundView4Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onMboundView1Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onEtMoneyChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onTitleBarChanged((com.rentato.merchant.qianshuashua.databinding.LayoutToolbarBinding) object, fieldId);
            case 6 :
                return onMboundView3Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onMboundView2Changed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondLineText, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, counts. Any other id returns
        // false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMboundView7Changed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMboundView4Changed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFourthLineText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMboundView1Changed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstLineText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onEtMoneyChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleBarChanged(com.rentato.merchant.qianshuashua.databinding.LayoutToolbarBinding TitleBar, int fieldId) {
        // Sets 0x20, which no block in executeBindings tests. The bit still makes
        // hasPendingBindings true until the next pass, and executeBindingsOn(titleBar) runs on
        // every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onMboundView3Changed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThirdLineText, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being set marks new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSecondLineTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondLineText = null;
        // Reading mViewModel once makes every block in this pass use the same view model, even if
        // setViewModel runs meanwhile.
        com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel viewModel = mViewModel;
        java.lang.String viewModelVerifyCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMoney = null;
        java.lang.String viewModelMoneyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstLineText = null;
        java.lang.String viewModelThirdLineTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFourthLineText = null;
        java.lang.String viewModelFirstLineTextGetValue = null;
        java.lang.String viewModelFourthLineTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdLineText = null;

        // 0x35f is the union of the six LiveData bits plus 0x100 and 0x200. It leaves out 0x20
        // (toolbar) and 0x80 (mobile), because neither needs a read here.
        if ((dirtyFlags & 0x35fL) != 0) {


            // Each block runs when its own LiveData bit, the view model bit or the full-refresh
            // bit is set. For example, after setViewModel the flags are 0x100, and 0x100 & 0x301
            // is nonzero, so getCommissionMoney() is read again.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCommissionMoney()
                        viewModelSecondLineText = viewModel.getCommissionMoney();
                    }
                    // Registration runs even when the LiveData is null. A null view model, or a
                    // null getter result, drops the observer in slot 0, and mboundView2 is later
                    // set from null.
                    updateLiveDataRegistration(0, viewModelSecondLineText);

                    if (viewModelSecondLineText != null) {
                        // read viewModel.getCommissionMoney().getValue()
                        viewModelSecondLineTextGetValue = viewModelSecondLineText.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPasswordMobile()
                        viewModelVerifyCode = viewModel.getPasswordMobile();
                    }
                    // Slot 1 matches case 1 in onFieldChange, so a new getPasswordMobile() value
                    // sets 0x2.
                    updateLiveDataRegistration(1, viewModelVerifyCode);

                    if (viewModelVerifyCode != null) {
                        // read viewModel.getPasswordMobile().getValue()
                        viewModelVerifyCodeGetValue = viewModelVerifyCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAccountCardNo()
                        viewModelFourthLineText = viewModel.getAccountCardNo();
                    }
                    // Slot 2 matches case 2 in onFieldChange, so a new getAccountCardNo() value
                    // sets 0x4.
                    updateLiveDataRegistration(2, viewModelFourthLineText);

                    if (viewModelFourthLineText != null) {
                        // read viewModel.getAccountCardNo().getValue()
                        viewModelFourthLineTextGetValue = viewModelFourthLineText.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWithDrawMoney()
                        viewModelFirstLineText = viewModel.getWithDrawMoney();
                    }
                    // Slot 3 matches case 3 in onFieldChange, so a new getWithDrawMoney() value
                    // sets 0x8.
                    updateLiveDataRegistration(3, viewModelFirstLineText);

                    if (viewModelFirstLineText != null) {
                        // read viewModel.getWithDrawMoney().getValue()
                        viewModelFirstLineTextGetValue = viewModelFirstLineText.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCode()
                        viewModelMoney = viewModel.getCode();
                    }
                    // Slot 4 matches case 4 in onFieldChange, so a new getCode() value sets 0x10.
                    updateLiveDataRegistration(4, viewModelMoney);

                    if (viewModelMoney != null) {
                        // read viewModel.getCode().getValue()
                        viewModelMoneyGetValue = viewModelMoney.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAccountName()
                        viewModelThirdLineText = viewModel.getAccountName();
                    }
                    // Slot 6 is used because slot 5 belongs to the toolbar binding, and case 6 in
                    // onFieldChange sets 0x40.
                    updateLiveDataRegistration(6, viewModelThirdLineText);

                    if (viewModelThirdLineText != null) {
                        // read viewModel.getAccountName().getValue()
                        viewModelThirdLineTextGetValue = viewModelThirdLineText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x310L) != 0) {

            // On the first pass this text is set before the watcher below is attached, so the
            // initial fill does not write back into the view model. TextViewBindingAdapter.setText
            // skips the view when the contents already match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, viewModelMoneyGetValue);
        }
        // Watchers and the click listener are attached only on a full refresh (0x200), which means
        // the first bind and any later invalidateAll. setTextWatcher replaces a watcher it set
        // earlier, so repeated refreshes do not stack them.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.tvSendYzm.setOnClickListener(mCallback35);
        }
        // Each view is written with the value read under the same mask above. A view stays
        // untouched when neither its LiveData, the view model nor the full-refresh bit changed.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFirstLineTextGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSecondLineTextGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelThirdLineTextGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFourthLineTextGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelVerifyCodeGetValue);
        }
        // The included toolbar binds last, after this layout's own views, and runs only the work
        // it has pending.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel viewModel = mViewModel;
        // mobile
        java.lang.String mobile = mMobile;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback35 (id 1) is the only callback. Values are read
        // at click time, so the latest mobile is sent even though setting it redraws nothing. With
        // no view model the click does nothing, and a null mobile is passed on as it is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.getSendSms(mobile);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getCommissionMoney()
        flag 1 (0x2L): viewModel.getPasswordMobile()
        flag 2 (0x4L): viewModel.getAccountCardNo()
        flag 3 (0x8L): viewModel.getWithDrawMoney()
        flag 4 (0x10L): viewModel.getCode()
        flag 5 (0x20L): titleBar
        flag 6 (0x40L): viewModel.getAccountName()
        flag 7 (0x80L): mobile
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
