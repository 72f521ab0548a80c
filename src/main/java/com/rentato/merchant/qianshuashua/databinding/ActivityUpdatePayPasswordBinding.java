/*
 * Declares the view fields of the pay-password change layout and its bindable view model. The view
 * model uses the same type as the login-password layout. The constructor stores the views handed
 * in from the mapped slots. It also registers the toolbar as a contained binding, so its passes
 * run with this one. setViewModel is left to the subclass, and no view model getter is declared.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.my.vm.UpdatePasswordViewModel;

/**
 * Binding for changing the pay password: old, new and confirmation fields.
 */
public abstract class ActivityUpdatePayPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText etConfirmNew;
    @NonNull
    public final EditText etNew;
    @NonNull
    public final EditText etOld;
    @NonNull
    public final ImageView ivConfirmNew;
    @NonNull
    public final ImageView ivNew;
    @NonNull
    public final ImageView ivOld;
    @NonNull
    public final LayoutToolbarBinding titleBar;
    @NonNull
    public final LinearLayout toLoginLayout;
    /**
     * Set through setViewModel or setVariable id 10; no view reads it.
     */
    @Bindable
    protected UpdatePasswordViewModel mViewModel;

    /**
     * Parameters follow field order: the subclass passes the toolbar from slot 1 in seventh place
     * and the login layout from slot 8 last.
     */
    protected ActivityUpdatePayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etConfirmNew, EditText etNew, EditText etOld, ImageView ivConfirmNew,
            ImageView ivNew, ImageView ivOld, LayoutToolbarBinding titleBar,
            LinearLayout toLoginLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etConfirmNew = etConfirmNew;
        this.etNew = etNew;
        this.etOld = etOld;
        this.ivConfirmNew = ivConfirmNew;
        this.ivNew = ivNew;
        this.ivOld = ivOld;
        this.titleBar = titleBar;
        // Links the included toolbar to this binding once the field is assigned.
        setContainedBinding(this.titleBar);
        this.toLoginLayout = toLoginLayout;
    }

    public abstract void setViewModel(@Nullable UpdatePasswordViewModel viewModel);
}
