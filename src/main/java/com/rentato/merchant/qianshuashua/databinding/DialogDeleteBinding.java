/*
 * Declares the log-out confirmation binding with a bindable settings screen. The getter returns
 * the stored value, and the subclass's setter stores it and notifies observers. The click
 * callbacks in the subclass read it on each tap.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.my.ui.SettingActivity;

/**
 * Binding for the log-out confirmation; activity is the settings screen that handles the two
 * buttons.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
    @Bindable
    protected SettingActivity mActivity;

    protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public SettingActivity getActivity() {
        return mActivity;
    }

    /**
     * Implemented by the subclass, which also accepts it through setVariable with id 5.
     */
    public abstract void setActivity(@Nullable SettingActivity activity);
}
