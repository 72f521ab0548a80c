package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_agreement: a plain root with no views or variables of its own.
 */
public abstract class DialogAgreementBinding extends ViewDataBinding {
    protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
