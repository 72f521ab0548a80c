/*
 * Declares the abstract binding for the privacy consent dialog: it exposes the agreement text view
 * by id for the activity to fill, and a bound main activity receives the dialog's two button
 * clicks.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.home.MainActivity;

/**
 * The privacy consent dialog: the agreement text with its links; activity handles the two answers.
 */
public abstract class DialogPrivatePolicyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @Bindable
    protected MainActivity mActivity;

    protected DialogPrivatePolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @Nullable
    public MainActivity getActivity() {
        return mActivity;
    }

    /**
     * Implementations keep the activity for click handling; with null, both buttons do nothing.
     */
    public abstract void setActivity(@Nullable MainActivity activity);
}
