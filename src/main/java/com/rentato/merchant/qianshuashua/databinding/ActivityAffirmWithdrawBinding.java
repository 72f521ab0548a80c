/*
 * Declares the view references and two bindable variables for the withdrawal confirmation screen,
 * and leaves setMobile to the generated subclass. The constructor stores each view and registers
 * titleBar as a contained binding. The mobile string is read back through getMobile, while the
 * view model has no accessor here.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel;
import com.rentato.merchant.qianshuashua.utils.PwdKeyboardView;

/**
 * Views of the withdrawal confirmation: the code input with its send button, the confirm button,
 * the number pad and the included toolbar, plus the card's mobile and the WithDrawViewModel.
 */
public abstract class ActivityAffirmWithdrawBinding extends ViewDataBinding {

    @NonNull
    public final Button btCommit;

    @NonNull
    public final EditText etMoney;

    @NonNull
    public final PwdKeyboardView keyBoard;

    @NonNull
    public final LayoutToolbarBinding titleBar;

    @NonNull
    public final TextView tvSendYzm;

    /**
     * Null until setMobile is first called; getMobile returns it unchanged.
     */
    @Bindable
    protected String mMobile;

    @Bindable
    protected WithDrawViewModel mViewModel;

    /**
     * The view order must match the subclass's casts, and keyBoard, a PwdKeyboardView, is passed
     * in like the stock widgets.
     */
    protected ActivityAffirmWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btCommit, EditText etMoney, PwdKeyboardView keyBoard, LayoutToolbarBinding titleBar, TextView tvSendYzm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCommit = btCommit;
        this.etMoney = etMoney;
        this.keyBoard = keyBoard;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.tvSendYzm = tvSendYzm;
    }

    @Nullable
    public String getMobile() {
        return mMobile;
    }

    public abstract void setMobile(@Nullable String mobile);
}
