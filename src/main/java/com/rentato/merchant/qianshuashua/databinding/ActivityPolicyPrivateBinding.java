/*
 * Exposes the agreement page's views as public final fields for the screen to drive. The toolbar
 * binding is registered with setContainedBinding, so its changes reach the subclass's
 * onFieldChange.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An agreement page: the toolbar, the loading progress and the web view.
 */
public abstract class ActivityPolicyPrivateBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LayoutToolbarBinding titleBar;
    @NonNull
    public final WebView webView;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes
     * 1, for the toolbar.
     */
    protected ActivityPolicyPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, LayoutToolbarBinding titleBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.webView = webView;
    }
}
