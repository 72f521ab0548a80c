/*
 * Abstract base for the ledger screen's binding, with no view fields, variables or setters, so a
 * subclass only passes its construction arguments on to ViewDataBinding.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The ledger screen: its only child hosts FinanceQueryFragment.
 */
public abstract class ActivityFinanceBinding extends ViewDataBinding {

    protected ActivityFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
