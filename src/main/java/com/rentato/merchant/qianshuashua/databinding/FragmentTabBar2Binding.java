package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_tab_bar_2: a plain root with no views or variables of its own.
 */
public abstract class FragmentTabBar2Binding extends ViewDataBinding {
    protected FragmentTabBar2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
