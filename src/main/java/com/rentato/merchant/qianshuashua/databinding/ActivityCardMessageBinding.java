/*
 * Stores the views of the card message screen, which a subclass passes in after mapping the
 * layout, and keeps the view model variable for that subclass.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.rentato.merchant.qianshuashua.modules.trade.view_model.CardMessageViewModel;

/**
 * The swipe-card information screen: the remaining count, the button that starts an authentication, and the toolbar.
 */
public abstract class ActivityCardMessageBinding extends ViewDataBinding {
    @NonNull
    public final Button btAuthentication;
    @NonNull
    public final LayoutToolbarBinding titleBar;
    @NonNull
    public final TextView tvNumber;
    @Bindable
    protected CardMessageViewModel mViewModel;

    protected ActivityCardMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btAuthentication, LayoutToolbarBinding titleBar, TextView tvNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAuthentication = btAuthentication;
        this.titleBar = titleBar;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this one.
        setContainedBinding(this.titleBar);
        this.tvNumber = tvNumber;
    }
}
