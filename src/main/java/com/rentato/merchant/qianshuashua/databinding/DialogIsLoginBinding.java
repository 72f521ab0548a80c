/*
 * Declares the abstract binding for a dialog whose one bound variable is a login activity; the
 * subclass stores that activity and sends the dialog's single click to it, and getActivity returns
 * whatever was last set.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.login.ui.LoginActivity;

/**
 * Binding for the first-login notice; activity is the login screen that opens the forced setup.
 */
public abstract class DialogIsLoginBinding extends ViewDataBinding {
    @Bindable
    protected LoginActivity mActivity;

    protected DialogIsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public LoginActivity getActivity() {
        return mActivity;
    }

    /**
     * Implementations keep the activity only for click handling; a null activity makes the click
     * do nothing.
     */
    public abstract void setActivity(@Nullable LoginActivity activity);
}
