/*
 * Declares a row layout with a key text view and a value text view as public final fields; no
 * bindable variables are declared.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAccountBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvKeys;

    @NonNull
    public final TextView tvValues;

    /**
     * The two text views are stored positionally, key first.
     */
    protected ItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvKeys, TextView tvValues) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKeys = tvKeys;
        this.tvValues = tvValues;
    }
}
