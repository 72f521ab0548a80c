package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The bank card page of the change pager. It binds no views and has no variables.
 */
public abstract class ItemYhkShowBinding extends ViewDataBinding {

    protected ItemYhkShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
