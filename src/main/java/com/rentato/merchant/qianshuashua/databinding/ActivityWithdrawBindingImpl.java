/*
 * Keeps the withdraw screen in two-way sync with a WithDrawViewModel: five MutableLiveData strings
 * fill five text views, and edits in those views are written back into the same LiveData. Shared
 * state is mDirtyFlags, a bit set guarded by synchronized(this). Setters and LiveData change
 * callbacks set bits and request a rebind, and executeBindings takes and clears the bits, then
 * rereads and redraws only what they cover. A click on one text view calls the view model's
 * updateWithDrawMoney. Invalidation, pending checks, the lifecycle owner and rebinds are all
 * passed on to the included toolbar binding.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding implements com.rentato.merchant.qianshuashua.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all. Index 0 is the root, 1 to 6 are the views with expressions (4 is
        // etMoney, 5 the clickable view), 7 is the included toolbar, and 8 to 12 are views that
        // only carry ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.rentato.merchant.qianshuashua.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here only get references and have no expressions, so none of them has a
        // dirty bit.
        sViewsWithIds.put(R.id.tv_dr, 8);
        sViewsWithIds.put(R.id.tv_gr, 9);
        sViewsWithIds.put(R.id.rl_a, 10);
        sViewsWithIds.put(R.id.tv_select, 11);
        sViewsWithIds.put(R.id.key_board, 12);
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
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Routes clicks to _internalCallbackOnClick with source id 1. It is the only callback created,
     * and it is attached only to mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mSourceClickCallback;
    // Inverse Binding Event Handlers
    private InverseBindingListener etMoneyandroidTextAttrChanged = new InverseBindingListener() {
        // Each of the five listeners below is the reverse path for one view: it reads the view's
        // current text and stores it in the matching LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.withDrawMoney.getValue()
            //         is viewModel.withDrawMoney.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.withDrawMoney
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWithDrawMoney = null;

            // If the view model or its LiveData is null, the edit is dropped and the view keeps
            // text that the model does not hold.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWithDrawMoney = viewModel.getWithDrawMoney();

                boolean viewModelWithDrawMoneyJavaLangObjectNull = false;
                viewModelWithDrawMoneyJavaLangObjectNull = (viewModelWithDrawMoney) != (null);
                if (viewModelWithDrawMoneyJavaLangObjectNull) {

                    // setValue notifies the observer registered in executeBindings, so the edit
                    // can come back through onFieldChange as bit 0x8 and a rebind of etMoney.
                    viewModelWithDrawMoney.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remainAccount.getValue()
            //         is viewModel.remainAccount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remainAccount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemainAccount = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRemainAccount = viewModel.getRemainAccount();

                boolean viewModelRemainAccountJavaLangObjectNull = false;
                viewModelRemainAccountJavaLangObjectNull = (viewModelRemainAccount) != (null);
                if (viewModelRemainAccountJavaLangObjectNull) {

                    viewModelRemainAccount.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountName.getValue()
            //         is viewModel.accountName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accountName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAccountName = viewModel.getAccountName();

                boolean viewModelAccountNameJavaLangObjectNull = false;
                viewModelAccountNameJavaLangObjectNull = (viewModelAccountName) != (null);
                if (viewModelAccountNameJavaLangObjectNull) {

                    viewModelAccountName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountCardNo.getValue()
            //         is viewModel.accountCardNo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accountCardNo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountCardNo = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAccountCardNo = viewModel.getAccountCardNo();

                boolean viewModelAccountCardNoJavaLangObjectNull = false;
                viewModelAccountCardNoJavaLangObjectNull = (viewModelAccountCardNo) != (null);
                if (viewModelAccountCardNoJavaLangObjectNull) {

                    viewModelAccountCardNo.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.commissionMoney.getValue()
            //         is viewModel.commissionMoney.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.commissionMoney
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommissionMoney = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCommissionMoney = viewModel.getCommissionMoney();

                boolean viewModelCommissionMoneyJavaLangObjectNull = false;
                viewModelCommissionMoneyJavaLangObjectNull = (viewModelCommissionMoney) != (null);
                if (viewModelCommissionMoneyJavaLangObjectNull) {

                    viewModelCommissionMoney.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * The bits are 0x1 remainAccount, 0x2 accountName, 0x4 commissionMoney, 0x8 withDrawMoney,
     * 0x10 toolbar, 0x20 accountCardNo, 0x40 a newly set view model and 0x80 full invalidation.
     * Starting at -1 keeps the binding pending until the constructor's invalidateAll replaces the
     * value with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-entry array using the include table and
        // the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The 6 is the number of observable slots, matching cases 0 to 5 of onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[4]
            , (com.rentato.merchant.qianshuashua.utils.PwdKeyboardView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.rentato.merchant.qianshuashua.databinding.LayoutToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // The layout tags that mapBindings used to find these views are cleared once the
        // references are held.
        this.etMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mSourceClickCallback = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 1);
        // Must come after every field is assigned, since invalidateAll touches titleBar and the
        // rebind it requests reads the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them. 0x80 alone is enough, because every
                // test in executeBindings includes it: all values are reread, and the text
                // watchers and click listener are attached again.
                mDirtyFlags = 0x80L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any bit set, or if the toolbar binding has
        // pending work of its own.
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
        // Only variable id 10 is accepted, and it goes to setViewModel. Any other id leaves the
        // binding unchanged and returns false. A value of the wrong type for id 10 fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every read mask, so the next executeBindings rereads all five
            // LiveData from the new model and re-registers their observers. With a null model,
            // each LiveData reference becomes null and its view's text is set to null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateLiveDataRegistration in executeBindings (0, 1,
        // 2, 3 and 5); slot 4 is the toolbar. Returning true reports the change as handled, which
        // leads to a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onView1TextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onView2TextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onView6TextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onEtMoneyChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onTitleBarChanged((com.rentato.merchant.qianshuashua.databinding.LayoutToolbarBinding) object, fieldId);
            case 5 :
                return onView3TextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onView1TextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemainAccount, int fieldId) {
        // Only field id 0, the whole-value change that a LiveData reports, marks the view dirty;
        // any other id is ignored and returns false. Each handler below repeats this test with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onView2TextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onView6TextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommissionMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEtMoneyChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWithDrawMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleBarChanged(com.rentato.merchant.qianshuashua.databinding.LayoutToolbarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is in none of the read masks of executeBindings, so a toolbar
                    // change redraws nothing here. Only the trailing executeBindingsOn(titleBar)
                    // acts on it.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onView3TextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountCardNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being set lands in mDirtyFlags and is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every block in this pass uses the same model. If
        // setViewModel runs meanwhile, it sets 0x40 and causes another pass.
        com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel viewModel = mViewModel;
        java.lang.String viewModelWithDrawMoneyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommissionMoney = null;
        java.lang.String viewModelRemainAccountGetValue = null;
        java.lang.String viewModelCommissionMoneyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemainAccount = null;
        java.lang.String viewModelAccountCardNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountCardNo = null;
        java.lang.String viewModelAccountNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWithDrawMoney = null;

        // 0xef is every bit except the toolbar's 0x10, so the reads below are skipped when only
        // the toolbar changed.
        if ((dirtyFlags & 0xefL) != 0) {
            // Each block rereads one LiveData when its own bit, 0x40 or 0x80 is set. For example,
            // a remainAccount change gives 0x1, which matches 0xc1 but none of the other masks, so
            // only mboundView1 is reread and redrawn.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainAccount
                        viewModelRemainAccount = viewModel.getRemainAccount();
                    }
                    // Called even when the LiveData is null, so that whatever slot 0 observed
                    // before is replaced. The slot number must match the case in onFieldChange.
                    updateLiveDataRegistration(0, viewModelRemainAccount);


                    if (viewModelRemainAccount != null) {
                        // read viewModel.remainAccount.getValue()
                        viewModelRemainAccountGetValue = viewModelRemainAccount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountName
                        viewModelAccountName = viewModel.getAccountName();
                    }
                    updateLiveDataRegistration(1, viewModelAccountName);


                    if (viewModelAccountName != null) {
                        // read viewModel.accountName.getValue()
                        viewModelAccountNameGetValue = viewModelAccountName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commissionMoney
                        viewModelCommissionMoney = viewModel.getCommissionMoney();
                    }
                    updateLiveDataRegistration(2, viewModelCommissionMoney);


                    if (viewModelCommissionMoney != null) {
                        // read viewModel.commissionMoney.getValue()
                        viewModelCommissionMoneyGetValue = viewModelCommissionMoney.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withDrawMoney
                        viewModelWithDrawMoney = viewModel.getWithDrawMoney();
                    }
                    updateLiveDataRegistration(3, viewModelWithDrawMoney);


                    if (viewModelWithDrawMoney != null) {
                        // read viewModel.withDrawMoney.getValue()
                        viewModelWithDrawMoneyGetValue = viewModelWithDrawMoney.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountCardNo
                        viewModelAccountCardNo = viewModel.getAccountCardNo();
                    }
                    // accountCardNo uses slot 5 and bit 0x20 because slot 4 and bit 0x10 belong to
                    // the toolbar.
                    updateLiveDataRegistration(5, viewModelAccountCardNo);


                    if (viewModelAccountCardNo != null) {
                        // read viewModel.accountCardNo.getValue()
                        viewModelAccountCardNoGetValue = viewModelAccountCardNo.getValue();
                    }
            }
        }
        // Text is written only after all reads, and only for views whose mask matched; a null
        // value reaches setText as null.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, viewModelWithDrawMoneyGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The watchers that feed the inverse listeners, and the click listener, are attached
            // only under 0x80. They are therefore set up once per full invalidation, not on each
            // value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mSourceClickCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRemainAccountGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAccountNameGetValue);
        }
        // mboundView3 follows bit 0x20 through mask 0xe0, and mboundView6 follows 0x4 through
        // 0xc4, so view numbers don't match slot numbers.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAccountCardNoGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCommissionMoneyGetValue);
        }
        // Runs the toolbar's pending bindings on every pass, after this binding's own views are
        // updated.
        executeBindingsOn(titleBar);
    }

    /**
     * sourceId is not checked because the only callback created uses id 1. The click is dropped
     * when no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.updateWithDrawMoney();
        }
    }
}
