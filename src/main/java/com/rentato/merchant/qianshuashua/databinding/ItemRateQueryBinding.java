package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Row layout filled by its list adapter through view ids; it has no views or variables here.
 */
public abstract class ItemRateQueryBinding extends ViewDataBinding {

    protected ItemRateQueryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
