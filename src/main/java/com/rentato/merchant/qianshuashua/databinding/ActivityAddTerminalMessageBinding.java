/*
 * Holds the typed view references for the add-terminal screen, plus a view model slot that no view
 * expression reads. The subclass passes the views in constructor order. The constructor stores
 * each one and registers titleBar as a contained binding, so the toolbar's own bindings run
 * together with this one.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.my.vm.IdentityViewModel;

/**
 * The add-terminal form: SN with its looked-up type, brand and model, contact and address fields,
 * the optional photo and the commit button. The screen sets every view itself.
 */
public abstract class ActivityAddTerminalMessageBinding extends ViewDataBinding {

    @NonNull
    public final Button btCommit;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etCityName;

    @NonNull
    public final EditText etCountyName;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etProvinceName;

    @NonNull
    public final EditText etScan;

    @NonNull
    public final ImageView ivOtherMaterials;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final LinearLayout llTerminalShow;

    @NonNull
    public final LayoutToolbarBinding titleBar;

    @NonNull
    public final TextView tvBrand;

    @NonNull
    public final TextView tvTerminalModel;

    @NonNull
    public final TextView tvTerminalName;

    /**
     * The subclass's setViewModel stores this without any rebind or notification. No getter is
     * declared, so only this class, its subclasses and the package can reach the field.
     */
    @Bindable
    protected IdentityViewModel mViewModel;

    /**
     * The parameters arrive in a fixed order that must match the casts in the subclass's private
     * constructor. titleBar sits between llTerminalShow and tvBrand, even though its slot is 1.
     */
    protected ActivityAddTerminalMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btCommit,
            EditText etAddress,
            EditText etCityName,
            EditText etCountyName,
            EditText etName,
            EditText etPhone,
            EditText etProvinceName,
            EditText etScan,
            ImageView ivOtherMaterials,
            ImageView ivScan,
            LinearLayout llTerminalShow,
            LayoutToolbarBinding titleBar,
            TextView tvBrand,
            TextView tvTerminalModel,
            TextView tvTerminalName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCommit = btCommit;
        this.etAddress = etAddress;
        this.etCityName = etCityName;
        this.etCountyName = etCountyName;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etProvinceName = etProvinceName;
        this.etScan = etScan;
        this.ivOtherMaterials = ivOtherMaterials;
        this.ivScan = ivScan;
        this.llTerminalShow = llTerminalShow;
        this.titleBar = titleBar;
        // Must follow the assignment, because it registers the titleBar that was just stored with
        // this binding.
        setContainedBinding(this.titleBar);
        this.tvBrand = tvBrand;
        this.tvTerminalModel = tvTerminalModel;
        this.tvTerminalName = tvTerminalName;
    }
}
