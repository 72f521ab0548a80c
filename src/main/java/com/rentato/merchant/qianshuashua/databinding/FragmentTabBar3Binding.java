package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_tab_bar_3: a plain root with no views or variables of its own.
 */
public abstract class FragmentTabBar3Binding extends ViewDataBinding {
    protected FragmentTabBar3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
