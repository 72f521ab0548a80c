/*
 * Stores the views of the inflated layout, which a subclass passes in. There are no bindable
 * variables.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A rejected terminal review: the reviewer's remark and the button that resubmits the terminal.
 */
public abstract class ActivityCheckResultItemShowBinding extends ViewDataBinding {
    @NonNull
    public final Button btCommit;
    @NonNull
    public final LayoutToolbarBinding titleBar;
    @NonNull
    public final TextView tvRemake;

    protected ActivityCheckResultItemShowBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btCommit, LayoutToolbarBinding titleBar, TextView tvRemake) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCommit = btCommit;
        this.titleBar = titleBar;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this one.
        setContainedBinding(this.titleBar);
        this.tvRemake = tvRemake;
    }
}
