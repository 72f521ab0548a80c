/*
 * Declares the password-setting screen's binding. It holds the login, pay and answer fields, the
 * ivOne to ivFour icons, the hint row and secret text, the included toolbar and the submit row. It
 * also has two bindable variables, the phone string and the view model. The phone has a concrete
 * getter here, while both setters are left to the subclass, which decides how each change is
 * reported.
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

import com.rentato.merchant.qianshuashua.modules.my.vm.SettingPasswordViewModel;

/**
 * Binding for setting the passwords and the security question after registration; phone is the
 * registered mobile the submit row sends.
 */
public abstract class ActivitySettingPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDefaultLoginPassword;
    @NonNull
    public final EditText etNewLoginPassword;
    @NonNull
    public final EditText etNewPayPassword;
    @NonNull
    public final EditText etPayPassword;
    @NonNull
    public final EditText etResult;
    @NonNull
    public final ImageView ivFour;
    @NonNull
    public final ImageView ivHint;
    @NonNull
    public final ImageView ivOne;
    @NonNull
    public final ImageView ivThree;
    @NonNull
    public final ImageView ivTwo;
    @NonNull
    public final LinearLayout llHint;
    @NonNull
    public final LayoutToolbarBinding title;
    @NonNull
    public final LinearLayout toUpdate;
    @NonNull
    public final TextView tvSecret;
    /**
     * Bindable and nullable; getPhone returns it unchanged, and only the subclass's setPhone
     * writes it.
     */
    @Bindable
    protected String mPhone;
    /**
     * Bindable view model read by the subclass; it stays null until setViewModel runs.
     */
    @Bindable
    protected SettingPasswordViewModel mViewModel;

    protected ActivitySettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etDefaultLoginPassword, EditText etNewLoginPassword, EditText etNewPayPassword,
            EditText etPayPassword, EditText etResult, ImageView ivFour, ImageView ivHint, ImageView ivOne,
            ImageView ivThree, ImageView ivTwo, LinearLayout llHint, LayoutToolbarBinding title,
            LinearLayout toUpdate, TextView tvSecret) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDefaultLoginPassword = etDefaultLoginPassword;
        this.etNewLoginPassword = etNewLoginPassword;
        this.etNewPayPassword = etNewPayPassword;
        this.etPayPassword = etPayPassword;
        this.etResult = etResult;
        this.ivFour = ivFour;
        this.ivHint = ivHint;
        this.ivOne = ivOne;
        this.ivThree = ivThree;
        this.ivTwo = ivTwo;
        this.llHint = llHint;
        this.title = title;
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.title);
        this.toUpdate = toUpdate;
        this.tvSecret = tvSecret;
    }

    @Nullable
    public String getPhone() {
        // Returns null until setPhone has run.
        return mPhone;
    }

    /**
     * Implemented by the subclass; null is accepted.
     */
    public abstract void setPhone(@Nullable String phone);

    /**
     * Implemented by the subclass, which stores the model; null is accepted.
     */
    public abstract void setViewModel(@Nullable SettingPasswordViewModel viewModel);
}
