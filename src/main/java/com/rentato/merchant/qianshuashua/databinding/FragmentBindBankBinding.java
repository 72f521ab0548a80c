/*
 * Holds the ten views of the settlement card form as public final fields, plus a view model slot,
 * and has no logic of its own. The Impl subclass looks each view up by id and passes the views
 * into the constructor. Code using the binding then reads the fields directly.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.my.vm.IdentityViewModel;

/**
 * The settlement card form: card photo, card number and bank, phone, code, agreement and commit.
 */
public abstract class FragmentBindBankBinding extends ViewDataBinding {
    @NonNull
    public final Button btCommit;
    @NonNull
    public final CheckBox cbD;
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
    public final TextView tvT;
    @NonNull
    public final TextView tvType;
    /**
     * Bindable view model slot, written by the subclass's setViewModel. Only subclasses and
     * classes in this package can see it.
     */
    @Bindable
    protected IdentityViewModel mViewModel;

    /**
     * The arguments arrive in the same order the subclass reads them from its bindings array,
     * indexes 1 to 10.
     */
    protected FragmentBindBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btCommit,
            CheckBox cbD,
            EditText etMemberNo,
            EditText etPhone,
            EditText etYzm,
            ImageView ivBindBank,
            LinearLayout llBank,
            TextView tvSendYzm,
            TextView tvT,
            TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCommit = btCommit;
        this.cbD = cbD;
        this.etMemberNo = etMemberNo;
        this.etPhone = etPhone;
        this.etYzm = etYzm;
        this.ivBindBank = ivBindBank;
        this.llBank = llBank;
        this.tvSendYzm = tvSendYzm;
        this.tvT = tvT;
        this.tvType = tvType;
    }
}
