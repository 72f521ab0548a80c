package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_single: a plain root with no views or variables of its own.
 */
public abstract class ItemSingleBinding extends ViewDataBinding {
    protected ItemSingleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
