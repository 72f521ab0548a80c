/*
 * Declares the reset-password screen's binding: two password fields with their icons, the login
 * row, the included toolbar as its own binding, and a bindable view model that is set through the
 * abstract setViewModel.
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
 * Binding for entering a new login or pay password after the reset check.
 */
public abstract class ActivityResetLoginPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText etConfirmPassword;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final ImageView ivConfirmPassword;
    @NonNull
    public final ImageView ivPassword;
    @NonNull
    public final LayoutToolbarBinding titleBar;
    @NonNull
    public final LinearLayout toLoginLayout;
    /**
     * Bindable field read by the subclass; it stays null until setViewModel has run.
     */
    @Bindable
    protected UpdatePasswordViewModel mViewModel;

    protected ActivityResetLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etConfirmPassword, EditText etPassword, ImageView ivConfirmPassword,
            ImageView ivPassword, LayoutToolbarBinding titleBar, LinearLayout toLoginLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etConfirmPassword = etConfirmPassword;
        this.etPassword = etPassword;
        this.ivConfirmPassword = ivConfirmPassword;
        this.ivPassword = ivPassword;
        this.titleBar = titleBar;
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.titleBar);
        this.toLoginLayout = toLoginLayout;
    }

    /**
     * The subclass stores the model and reports it through notifyPropertyChanged; null is allowed.
     */
    public abstract void setViewModel(@Nullable UpdatePasswordViewModel viewModel);
}
