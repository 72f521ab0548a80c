/*
 * Stores the views of the withdrawal result screen, each supplied by a subclass after the layout
 * is mapped. There are no bindable variables.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the withdrawal result: state icon and text, failure reason, the home button and
 * the included toolbar.
 */
public abstract class ActivityCommitMoneyCheckResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIsOk;

    @NonNull
    public final LayoutToolbarBinding titleBar;

    @NonNull
    public final TextView tvBackHome;

    @NonNull
    public final TextView tvIsOk;

    @NonNull
    public final TextView tvMessage;

    protected ActivityCommitMoneyCheckResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIsOk, LayoutToolbarBinding titleBar, TextView tvBackHome, TextView tvIsOk, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIsOk = ivIsOk;
        this.titleBar = titleBar;
        // Registers this binding as the container of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.titleBar);
        this.tvBackHome = tvBackHome;
        this.tvIsOk = tvIsOk;
        this.tvMessage = tvMessage;
    }
}
