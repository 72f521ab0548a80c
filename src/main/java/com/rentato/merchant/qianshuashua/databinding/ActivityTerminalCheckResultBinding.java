/*
 * Declares the binding for the terminal-check result screen, holding the included toolbar binding
 * and the back-home text view.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTerminalCheckResultBinding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarBinding titleBar;
    @NonNull
    public final TextView tvBackHome;

    protected ActivityTerminalCheckResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding titleBar, TextView tvBackHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.titleBar);
        this.tvBackHome = tvBackHome;
    }

}
