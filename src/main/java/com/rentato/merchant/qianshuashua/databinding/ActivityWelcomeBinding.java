package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * The welcome screen: a stub for the splash image and one for the first-run guide pager; the
 * screen inflates one of them.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final ViewStubProxy viewStubImage;
    @NonNull
    public final ViewStubProxy viewStubViewPager;

    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ViewStubProxy viewStubImage, ViewStubProxy viewStubViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStubImage = viewStubImage;
        this.viewStubViewPager = viewStubViewPager;
    }
}
