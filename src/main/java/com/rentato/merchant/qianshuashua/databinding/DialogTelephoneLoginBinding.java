/*
 * Declares the abstract binding for the customer-service dialog used on the login screens: it
 * exposes the number view by id, and a bound phone dialog object answers the two buttons.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.utils.PhoneDialog;

/**
 * The customer-service dialog of the login screens: the number (tt); callTelPhone handles the buttons.
 */
public abstract class DialogTelephoneLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView tt;
    @Bindable
    protected PhoneDialog mCallTelPhone;

    protected DialogTelephoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tt = tt;
    }

    @Nullable
    public PhoneDialog getCallTelPhone() {
        return mCallTelPhone;
    }

    /**
     * Implementations keep the phone dialog for click handling; with null, both buttons do
     * nothing.
     */
    public abstract void setCallTelPhone(@Nullable PhoneDialog callTelPhone);
}
