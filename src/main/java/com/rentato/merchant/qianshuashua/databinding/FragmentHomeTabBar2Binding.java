package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The "mine" tab: its views are looked up by id from the fragment, so the binding holds none.
 */
public abstract class FragmentHomeTabBar2Binding extends ViewDataBinding {
    protected FragmentHomeTabBar2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
