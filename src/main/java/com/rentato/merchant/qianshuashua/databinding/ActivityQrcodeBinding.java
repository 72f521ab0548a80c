/*
 * Declares the fields the payment QR code screen works with. A subclass constructor fills the
 * image views, layouts and texts, the included not-opened binding and a bindable view model
 * reference. The constructor only stores what it is given. It registers the included binding as a
 * contained binding so that its changes are observed.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.view_model.QRcodeViewModel;

/**
 * The payment QR code page: the captured card (account, code, channel marks), the save and phone
 * texts, and the included not-opened panel.
 */
public abstract class ActivityQrcodeBinding extends ViewDataBinding {

    /**
     * Binding of the included not-opened layout. It is registered in the constructor, so its
     * changes reach the subclass's onFieldChange as local field 0.
     */
    @NonNull
    public final ActivityNoYetQrcodeBinding icNotOpen;

    @NonNull
    public final ImageView ivAlipay;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final ImageView ivWxpay;

    @NonNull
    public final ImageView ivYl;

    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final LinearLayout llBody;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSaveImage;

    /**
     * Written only through the subclass's setViewModel; nothing in this class reads it.
     */
    @Bindable
    protected QRcodeViewModel mViewModel;

    protected ActivityQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActivityNoYetQrcodeBinding icNotOpen,
            ImageView ivAlipay,
            ImageView ivBg,
            ImageView ivQrcode,
            ImageView ivWxpay,
            ImageView ivYl,
            LinearLayout llBg,
            LinearLayout llBody,
            RelativeLayout rlBack,
            TextView tvAccount,
            TextView tvPhone,
            TextView tvSaveImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icNotOpen = icNotOpen;
        // The registration must follow the assignment, because it is passed the field just set.
        setContainedBinding(this.icNotOpen);
        this.ivAlipay = ivAlipay;
        this.ivBg = ivBg;
        this.ivQrcode = ivQrcode;
        this.ivWxpay = ivWxpay;
        this.ivYl = ivYl;
        this.llBg = llBg;
        this.llBody = llBody;
        this.rlBack = rlBack;
        this.tvAccount = tvAccount;
        this.tvPhone = tvPhone;
        this.tvSaveImage = tvSaveImage;
    }
}
