package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A notice page: the toolbar, a web view for an address (wbx) and one for HTML text (wbxx).
 */
public abstract class ActivityTipsBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding titleBar;
    @NonNull
    public final WebView wbx;
    @NonNull
    public final WebView wbxx;

    protected ActivityTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarBinding titleBar, WebView wbx, WebView wbxx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.wbx = wbx;
        this.wbxx = wbxx;
    }
}
