package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_base_pager_temp: a plain root with no views or variables of its own.
 */
public abstract class FragmentBasePagerTempBinding extends ViewDataBinding {
    protected FragmentBasePagerTempBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
