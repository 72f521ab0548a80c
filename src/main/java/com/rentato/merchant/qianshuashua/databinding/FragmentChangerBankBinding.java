/*
 * Holds the eight views of the card change form as public final fields, with no logic. The Impl
 * subclass finds the views and passes them to the constructor, and code using the binding reads
 * the fields directly.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The card change form: card photo, card number and bank, phone, code and commit. It has no
 * variables.
 */
public abstract class FragmentChangerBankBinding extends ViewDataBinding {
    @NonNull
    public final Button btCommit;
    @NonNull
    public final EditText etMemberNo;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etYzm;
    @NonNull
    public final ImageView ivBindBank;
    @NonNull
    public final LinearLayout llBank;
    @NonNull
    public final TextView tvSendYzm;
    @NonNull
    public final TextView tvType;

    /**
     * Unlike the settlement card form, this has no checkbox, no tvT view and no view model slot.
     * The parameters must follow the order in which the subclass reads its views.
     */
    protected FragmentChangerBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btCommit,
            EditText etMemberNo,
            EditText etPhone,
            EditText etYzm,
            ImageView ivBindBank,
            LinearLayout llBank,
            TextView tvSendYzm,
            TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCommit = btCommit;
        this.etMemberNo = etMemberNo;
        this.etPhone = etPhone;
        this.etYzm = etYzm;
        this.ivBindBank = ivBindBank;
        this.llBank = llBank;
        this.tvSendYzm = tvSendYzm;
        this.tvType = tvType;
    }
}
