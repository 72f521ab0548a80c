/*
 * Declares the binding fields for a screen that holds a LinearLayout and an included toolbar
 * binding, with no bindable variables. The constructor stores both and registers the toolbar as a
 * contained binding, so its rebind requests are routed through this one.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNoYetQrcodeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNotOpen;
    @NonNull
    public final LayoutToolbarBinding titleBar;

    protected ActivityNoYetQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout llNotOpen, LayoutToolbarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNotOpen = llNotOpen;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }
}
