/*
 * Declares the reset check screen's binding: the code and answer fields, the phone, question and
 * send texts, the login row and the included toolbar. It also holds a bindable view model of the
 * same UpdatePasswordViewModel type that the reset-login-password binding uses, set through the
 * abstract setViewModel.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.my.vm.UpdatePasswordViewModel;

/**
 * Binding for the reset check: masked phone, SMS code, security question and answer.
 */
public abstract class ActivityResetPayPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText etResetYzm;
    @NonNull
    public final EditText etResult;
    @NonNull
    public final LayoutToolbarBinding titleBar;
    @NonNull
    public final LinearLayout toLoginLayout;
    @NonNull
    public final TextView tvPasswordQuestion;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSendYzm;
    /**
     * Bindable field read by the subclass; it stays null until setViewModel runs.
     */
    @Bindable
    protected UpdatePasswordViewModel mViewModel;

    protected ActivityResetPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etResetYzm, EditText etResult, LayoutToolbarBinding titleBar,
            LinearLayout toLoginLayout, TextView tvPasswordQuestion, TextView tvPhone,
            TextView tvSendYzm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etResetYzm = etResetYzm;
        this.etResult = etResult;
        this.titleBar = titleBar;
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.titleBar);
        this.toLoginLayout = toLoginLayout;
        this.tvPasswordQuestion = tvPasswordQuestion;
        this.tvPhone = tvPhone;
        this.tvSendYzm = tvSendYzm;
    }

    /**
     * Implemented by the subclass, which stores the model and announces the change; null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable UpdatePasswordViewModel viewModel);
}
