/*
 * Abstract binding for a single message's screen. It holds the included toolbar binding, a time
 * label and a WebView, plus a NotificationDetailsViewModel field; no setter for the model is
 * declared here.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.trade.view_model.NotificationDetailsViewModel;

/**
 * One message: title in the toolbar, its time and its HTML content.
 */
public abstract class ActivityNotificationDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarBinding titleBar;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final WebView webView;

    @Bindable
    protected NotificationDetailsViewModel mViewModel;

    protected ActivityNotificationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarBinding titleBar,
            TextView tvTime,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Links the toolbar as a child binding, so it is invalidated and rebound together with
        // this one.
        setContainedBinding(this.titleBar);
        this.tvTime = tvTime;
        this.webView = webView;
    }
}
