package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.my.vm.SettingViewModel;

/**
 * Binding for the settings screen: the toolbar and eight rows that report their taps to the view
 * model.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding title;
    @Bindable
    protected SettingViewModel mViewModel;

    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        setContainedBinding(this.title);
    }

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);
}
