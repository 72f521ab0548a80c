/*
 * Declares the abstract binding for the home customer-service dialog: it exposes the number view
 * by id for the caller to fill, and a bound home fragment answers the dialog's two buttons.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.home.HomePageFragment;

/**
 * The home customer-service dialog: the number (tt); fragment handles the buttons.
 */
public abstract class DialogTelephoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView tt;
    @Bindable
    protected HomePageFragment mFragment;

    protected DialogTelephoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tt = tt;
    }

    @Nullable
    public HomePageFragment getFragment() {
        return mFragment;
    }

    /**
     * Implementations keep the fragment for click handling; with null, both buttons do nothing.
     */
    public abstract void setFragment(@Nullable HomePageFragment fragment);
}
