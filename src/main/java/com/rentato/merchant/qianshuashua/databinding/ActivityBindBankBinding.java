/*
 * Declares the views and view model slot of the bank-binding layout; the subclass supplies the
 * views in constructor order. The toolbar include is registered as a contained binding as soon as
 * it is stored. The view model has no getter here, so only this class, its subclasses and the
 * package can reach it.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.my.vm.IdentityViewModel;
import com.rentato.merchant.qianshuashua.utils.BindBankStatus;

/**
 * The onboarding stepper: toolbar and step indicator with its two step labels; the step fragments
 * go in fg_bind_bank.
 */
public abstract class ActivityBindBankBinding extends ViewDataBinding {
    @NonNull
    public final BindBankStatus bindBank;
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTerminal;
    @Bindable
    protected IdentityViewModel mViewModel;

    protected ActivityBindBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BindBankStatus bindBank,
            LayoutToolbarBinding toolbar,
            TextView tvMessage,
            TextView tvTerminal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindBank = bindBank;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.tvMessage = tvMessage;
        this.tvTerminal = tvTerminal;
    }
}
