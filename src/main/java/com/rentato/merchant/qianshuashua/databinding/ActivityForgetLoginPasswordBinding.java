/*
 * Abstract binding for the account step of a login password reset. It holds the hint icon and its
 * row, the account input, the included toolbar binding and the row leading back to login, each set
 * once by the constructor, plus an UpdatePasswordViewModel field that subclasses fill through
 * setViewModel.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.my.vm.UpdatePasswordViewModel;

/**
 * Binding for the first step of a login password reset: the account to look up.
 */
public abstract class ActivityForgetLoginPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHint;
    @NonNull
    public final LinearLayout llHint;
    @NonNull
    public final EditText loginAccount;
    @NonNull
    public final LayoutToolbarBinding titleBar;
    @NonNull
    public final LinearLayout toLoginLayout;
    @Bindable
    protected UpdatePasswordViewModel mViewModel;

    protected ActivityForgetLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivHint, LinearLayout llHint, EditText loginAccount,
            LayoutToolbarBinding titleBar, LinearLayout toLoginLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHint = ivHint;
        this.llHint = llHint;
        this.loginAccount = loginAccount;
        this.titleBar = titleBar;
        // Registers the toolbar as a child binding, so its invalidations and rebinds are routed
        // through this binding rather than run on their own.
        setContainedBinding(this.titleBar);
        this.toLoginLayout = toLoginLayout;
    }

    /**
     * Abstract so that the implementation decides whether storing the model also schedules a bind
     * pass.
     */
    public abstract void setViewModel(@Nullable UpdatePasswordViewModel viewModel);
}
