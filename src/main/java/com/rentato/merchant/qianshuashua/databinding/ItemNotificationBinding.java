package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A message row; its adapter fills the views by id, so the binding maps only the root.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {

    protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
