package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The trade screen: its only child hosts the navigation graph of the trade query and detail fragments.
 */
public abstract class ActivityTradeBinding extends ViewDataBinding {

    protected ActivityTradeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
