/*
 * Holds the typed views of the card-message form and its bindable view model, plus the toolbar as
 * a nested binding. The Impl subclass passes the mapped views into this constructor and does all
 * the binding against these fields.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.trade.view_model.UserCardMessageUserModel;

/**
 * The swipe-card authentication form: name, ID number, card number and reserved phone, and the
 * submit button. The four fields are two-way bound to the view model.
 */
public abstract class ActivityUserCardMessageBinding extends ViewDataBinding {
    @NonNull
    public final Button btCommitCard;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etSfz;
    @NonNull
    public final EditText etUserName;
    @NonNull
    public final EditText etYhk;
    @NonNull
    public final LayoutToolbarBinding titleBar;
    /**
     * Read by the subclass on every rebind and click. The subclass's setViewModel is what marks it
     * dirty.
     */
    @Bindable
    protected UserCardMessageUserModel mViewModel;

    protected ActivityUserCardMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btCommitCard, EditText etPhone, EditText etSfz, EditText etUserName, EditText etYhk, LayoutToolbarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCommitCard = btCommitCard;
        this.etPhone = etPhone;
        this.etSfz = etSfz;
        this.etUserName = etUserName;
        this.etYhk = etYhk;
        this.titleBar = titleBar;
        // Registers the toolbar as a contained binding, so a rebind the toolbar requests is routed
        // through this binding.
        setContainedBinding(this.titleBar);
    }
}
