package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the limit increase form: name, ID number, card and phone inputs, the notices and
 * the submit button, plus the included toolbar.
 */
public abstract class ActivityAddDrawBinding extends ViewDataBinding {

    @NonNull
    public final EditText etBank;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llSx;

    @NonNull
    public final RelativeLayout rlClose;

    @NonNull
    public final LayoutToolbarBinding title;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final EditText tvName;

    @NonNull
    public final EditText tvSfz;

    @NonNull
    public final TextView tvSx;

    protected ActivityAddDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etBank, EditText etPhone, ImageView ivClose, LinearLayout llSx, RelativeLayout rlClose, LayoutToolbarBinding title, TextView tvCommit, EditText tvName, EditText tvSfz, TextView tvSx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBank = etBank;
        this.etPhone = etPhone;
        this.ivClose = ivClose;
        this.llSx = llSx;
        this.rlClose = rlClose;
        this.title = title;
        setContainedBinding(this.title);
        this.tvCommit = tvCommit;
        this.tvName = tvName;
        this.tvSfz = tvSfz;
        this.tvSx = tvSx;
    }
}
