/*
 * Holds a BaseViewModelMVVM reference for a layout that maps no views; no code here reads the
 * field, so subclasses decide its use.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wzq.mvvmsmart.base.BaseViewModelMVVM;

/**
 * A plain root; the view model is only stored.
 */
public abstract class FragmentTabBarForeBinding extends ViewDataBinding {
    @Bindable
    protected BaseViewModelMVVM mViewModel;

    protected FragmentTabBarForeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
