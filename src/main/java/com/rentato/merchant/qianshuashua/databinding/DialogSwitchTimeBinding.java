package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_switch_time: a plain root with no views or variables of its own.
 */
public abstract class DialogSwitchTimeBinding extends ViewDataBinding {
    protected DialogSwitchTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
