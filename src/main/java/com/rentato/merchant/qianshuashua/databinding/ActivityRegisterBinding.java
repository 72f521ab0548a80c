/*
 * Declares the registration screen's binding: the views the screen reads and drives are public
 * final fields, set once by the subclass constructor. The view model is a bindable field that can
 * only be changed through the abstract setViewModel.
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

import com.rentato.merchant.qianshuashua.modules.login.RegisterViewModel;

/**
 * Binding for the registration screen: phone, SMS code, agreement tick and the submit row.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final TextView customerServicePhone;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etRegisterPhone;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivSelectSmall;
    @NonNull
    public final LinearLayout toLoginLayout;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvSendYzm;
    /**
     * Bindable, so a new value can be announced through notifyPropertyChanged; the subclass reads
     * it when a tap arrives, and it stays null until setViewModel runs.
     */
    @Bindable
    protected RegisterViewModel mViewModel;

    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView customerServicePhone, EditText etCode, EditText etRegisterPhone,
            ImageView ivCancel, ImageView ivSelectSmall, LinearLayout toLoginLayout,
            TextView tvAgreement, TextView tvHint, TextView tvSendYzm) {
        // The local field count goes to the base class, which sizes its observer slots from it;
        // the register subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.customerServicePhone = customerServicePhone;
        this.etCode = etCode;
        this.etRegisterPhone = etRegisterPhone;
        this.ivCancel = ivCancel;
        this.ivSelectSmall = ivSelectSmall;
        this.toLoginLayout = toLoginLayout;
        this.tvAgreement = tvAgreement;
        this.tvHint = tvHint;
        this.tvSendYzm = tvSendYzm;
    }

    /**
     * Implemented by the subclass, which stores the model and then reports the change; null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);
}
