package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.base.BaseViewModel;

/**
 * Binding for the about screen: the toolbar and the version text.
 */
public abstract class ActivityAboutWomenBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding title;
    @NonNull
    public final TextView tvVersion;
    @Bindable
    protected BaseViewModel mViewModel;

    protected ActivityAboutWomenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarBinding title, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        setContainedBinding(this.title);
        this.tvVersion = tvVersion;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
