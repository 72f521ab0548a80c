/*
 * Holds the 28 views of the terminal form as public final fields, plus a view model slot, and
 * contains no logic. The Impl subclass finds the views by id and passes them to the constructor in
 * one fixed order. The constructor stores each view in its field, and screen code then reads,
 * fills and listens on these fields directly.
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
 * The terminal form: the POS part (SN, contact, address, names, 双免 pictures), the part without
 * POS, agreement and commit.
 */
public abstract class FragmentBindTerminalBinding extends ViewDataBinding {
    @NonNull
    public final Button btCommit;
    @NonNull
    public final CheckBox cbC;
    @NonNull
    public final EditText etKhjc;
    @NonNull
    public final EditText etKhmc;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etNokhjc;
    @NonNull
    public final EditText etNokhmc;
    @NonNull
    public final EditText etOrganization;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etScan;
    @NonNull
    public final ImageView ivDoubleFree;
    @NonNull
    public final ImageView ivDoubleState;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final LinearLayout llNo;
    @NonNull
    public final LinearLayout llOk;
    @NonNull
    public final LinearLayout llTerminalShow;
    @NonNull
    public final LinearLayout llWithoutCode;
    @NonNull
    public final LinearLayout llWithoutCodeVisible;
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final TextView tvClickNoAddress;
    @NonNull
    public final TextView tvClickYesAddress;
    @NonNull
    public final TextView tvIsPos;
    /**
     * Typed EditText even though its name starts with tv, so it takes typed input. Code that
     * treats it as a TextView still works, because EditText extends TextView.
     */
    @NonNull
    public final EditText tvNoAddress;
    @NonNull
    public final TextView tvTerminalModel;
    @NonNull
    public final TextView tvTerminalName;
    @NonNull
    public final TextView tvWithoutCode;
    @NonNull
    public final TextView tvXy;
    /**
     * Also an EditText, like tvNoAddress, so the user can edit it.
     */
    @NonNull
    public final EditText tvYesAddress;
    /**
     * Set through the subclass's setViewModel. Nothing in the binding reads it back.
     */
    @Bindable
    protected IdentityViewModel mViewModel;

    /**
     * Parameters follow the subclass's slots 1 to 28 in order. If the two lists drift apart, views
     * of the same type, such as the many EditText fields, land in each other's fields without any
     * compile error.
     */
    protected FragmentBindTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btCommit,
            CheckBox cbC,
            EditText etKhjc,
            EditText etKhmc,
            EditText etName,
            EditText etNokhjc,
            EditText etNokhmc,
            EditText etOrganization,
            EditText etPhone,
            EditText etScan,
            ImageView ivDoubleFree,
            ImageView ivDoubleState,
            ImageView ivScan,
            LinearLayout llNo,
            LinearLayout llOk,
            LinearLayout llTerminalShow,
            LinearLayout llWithoutCode,
            LinearLayout llWithoutCodeVisible,
            TextView tvBrand,
            TextView tvClickNoAddress,
            TextView tvClickYesAddress,
            TextView tvIsPos,
            EditText tvNoAddress,
            TextView tvTerminalModel,
            TextView tvTerminalName,
            TextView tvWithoutCode,
            TextView tvXy,
            EditText tvYesAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and assigned once here. If the layout lacks one of the ids,
        // mapBindings leaves that slot null, and the field is null despite its @NonNull mark.
        this.btCommit = btCommit;
        this.cbC = cbC;
        this.etKhjc = etKhjc;
        this.etKhmc = etKhmc;
        this.etName = etName;
        this.etNokhjc = etNokhjc;
        this.etNokhmc = etNokhmc;
        this.etOrganization = etOrganization;
        this.etPhone = etPhone;
        this.etScan = etScan;
        this.ivDoubleFree = ivDoubleFree;
        this.ivDoubleState = ivDoubleState;
        this.ivScan = ivScan;
        this.llNo = llNo;
        this.llOk = llOk;
        this.llTerminalShow = llTerminalShow;
        this.llWithoutCode = llWithoutCode;
        this.llWithoutCodeVisible = llWithoutCodeVisible;
        this.tvBrand = tvBrand;
        this.tvClickNoAddress = tvClickNoAddress;
        this.tvClickYesAddress = tvClickYesAddress;
        this.tvIsPos = tvIsPos;
        this.tvNoAddress = tvNoAddress;
        this.tvTerminalModel = tvTerminalModel;
        this.tvTerminalName = tvTerminalName;
        this.tvWithoutCode = tvWithoutCode;
        this.tvXy = tvXy;
        this.tvYesAddress = tvYesAddress;
    }
}
