/*
 * Declares the view fields of the security-question layout, together with a bindable view model.
 * The view model uses the same type as the password-change layouts. The constructor stores the
 * views handed in from the mapped slots. It also registers the toolbar as a contained binding, so
 * its passes run with this one. Only setViewModel is left to the subclass, and no getter for the
 * view model is declared.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.my.vm.UpdatePasswordViewModel;

/**
 * Binding for changing the security question: current question, old answer, new question and
 * answer.
 */
public abstract class ActivityUpdateSecretBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDefaultResult;
    @NonNull
    public final EditText etValues;
    @NonNull
    public final LinearLayout llSettingSecret;
    @NonNull
    public final LayoutToolbarBinding titleBar;
    @NonNull
    public final LinearLayout toLoginLayout;
    @NonNull
    public final TextView tvKey;
    @NonNull
    public final TextView tvPasswordQuestion;
    /**
     * Written through the subclass setViewModel; none of the fields here read it.
     */
    @Bindable
    protected UpdatePasswordViewModel mViewModel;

    /**
     * Parameters follow field order, so the subclass must pass each view at this position whatever
     * slot it was mapped to.
     */
    protected ActivityUpdateSecretBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etDefaultResult, EditText etValues, LinearLayout llSettingSecret,
            LayoutToolbarBinding titleBar, LinearLayout toLoginLayout, TextView tvKey,
            TextView tvPasswordQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDefaultResult = etDefaultResult;
        this.etValues = etValues;
        this.llSettingSecret = llSettingSecret;
        this.titleBar = titleBar;
        // Links the included toolbar to this binding once the field is assigned.
        setContainedBinding(this.titleBar);
        this.toLoginLayout = toLoginLayout;
        this.tvKey = tvKey;
        this.tvPasswordQuestion = tvPasswordQuestion;
    }

    public abstract void setViewModel(@Nullable UpdatePasswordViewModel viewModel);
}
