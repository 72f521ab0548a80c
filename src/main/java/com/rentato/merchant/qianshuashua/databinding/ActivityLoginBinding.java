/*
 * Abstract binding for the login screen. It holds a final reference to each view the screen's code
 * works with (the account and password inputs with their clear and visibility toggles, the phone
 * and code inputs, and the links and buttons) plus a LoginViewModel field. The constructor only
 * stores the views it receives, and subclasses supply setViewModel and the bind logic.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.login.LoginViewModel;

/**
 * Binding for the login screen: password and SMS-code forms, the login button and the links.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout customerServiceLayout;
    @NonNull
    public final TextView customerServicePhone;
    @NonNull
    public final EditText etRegisterPhone;
    @NonNull
    public final TextView forgetPassword;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final LinearLayout llIsPassword;
    @NonNull
    public final LinearLayout llIsPhone;
    @NonNull
    public final EditText loginAccount;
    @NonNull
    public final ImageView loginAccountDelete;
    @NonNull
    public final LinearLayout loginAccountDeleteLayout;
    @NonNull
    public final EditText loginPassword;
    @NonNull
    public final ImageView passwordStatus;
    @NonNull
    public final LinearLayout passwordStatusLayout;
    @NonNull
    public final LinearLayout toLoginLayout;
    @NonNull
    public final TextView tvIsLogin;
    @NonNull
    public final TextView tvSendYzm;
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The sixteen views arrive in the same order as the fields. Six are LinearLayouts, four are
     * TextViews, three are EditTexts and three are ImageViews, so passing two of the same type in
     * swapped order would still compile but would wire the wrong view to each field.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout customerServiceLayout, TextView customerServicePhone, EditText etRegisterPhone,
            TextView forgetPassword, ImageView ivCancel, LinearLayout llIsPassword, LinearLayout llIsPhone,
            EditText loginAccount, ImageView loginAccountDelete, LinearLayout loginAccountDeleteLayout,
            EditText loginPassword, ImageView passwordStatus, LinearLayout passwordStatusLayout,
            LinearLayout toLoginLayout, TextView tvIsLogin, TextView tvSendYzm) {
        // No included toolbar binding is held, so no setContainedBinding call follows these
        // assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.customerServiceLayout = customerServiceLayout;
        this.customerServicePhone = customerServicePhone;
        this.etRegisterPhone = etRegisterPhone;
        this.forgetPassword = forgetPassword;
        this.ivCancel = ivCancel;
        this.llIsPassword = llIsPassword;
        this.llIsPhone = llIsPhone;
        this.loginAccount = loginAccount;
        this.loginAccountDelete = loginAccountDelete;
        this.loginAccountDeleteLayout = loginAccountDeleteLayout;
        this.loginPassword = loginPassword;
        this.passwordStatus = passwordStatus;
        this.passwordStatusLayout = passwordStatusLayout;
        this.toLoginLayout = toLoginLayout;
        this.tvIsLogin = tvIsLogin;
        this.tvSendYzm = tvSendYzm;
    }

    /**
     * Abstract so that each implementation decides whether storing the model also schedules a bind
     * pass.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
