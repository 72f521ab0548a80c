/*
 * Declares the binding for a layout holding a FrameLayout and a PageBottomTabLayout, exposed as
 * public fields, plus a bindable BaseViewModelMVVM slot that the implementation fills.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wzq.mvvmsmart.base.BaseViewModelMVVM;

import me.majiajie.pagerbottomtabstrip.PageBottomTabLayout;

public abstract class ActivityTabBarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final PageBottomTabLayout pagerBottomTab;

    @Bindable
    protected BaseViewModelMVVM mViewModel;

    /**
     * _localFieldCount goes straight to the base class; the implementation passes 0 because it
     * observes nothing.
     */
    protected ActivityTabBarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, PageBottomTabLayout pagerBottomTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.pagerBottomTab = pagerBottomTab;
    }

}
