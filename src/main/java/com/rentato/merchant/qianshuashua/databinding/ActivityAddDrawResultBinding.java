/*
 * Declares the typed view references and the presenter variable for the result screen, and leaves
 * the fields to be filled by the generated subclass, which also implements setPresenter. The
 * constructor registers the toolbar as a contained binding right after storing it, so the include
 * is tied to this binding before any pass runs.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.my.ui.AddDrawResultActivity;

/**
 * Views of the limit increase result: state icon, state text, failure reason, the three buttons
 * and the included toolbar, plus the screen's presenter.
 */
public abstract class ActivityAddDrawResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final LayoutToolbarBinding title;

    @NonNull
    public final TextView tvA;

    @NonNull
    public final TextView tvB;

    @NonNull
    public final TextView tvC;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvState;

    /**
     * The click callbacks read this when a click happens, so it may be null until setPresenter is
     * called. getPresenter returns it as stored.
     */
    @Bindable
    protected AddDrawResultActivity.Presenter mPresenter;

    protected ActivityAddDrawResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivState, LayoutToolbarBinding title, TextView tvA, TextView tvB, TextView tvC, TextView tvDes, TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivState = ivState;
        this.title = title;
        setContainedBinding(this.title);
        this.tvA = tvA;
        this.tvB = tvB;
        this.tvC = tvC;
        this.tvDes = tvDes;
        this.tvState = tvState;
    }

    @Nullable
    public AddDrawResultActivity.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * The subclass implements this. Besides storing the value, it marks the binding dirty and
     * notifies property 6.
     */
    public abstract void setPresenter(@Nullable AddDrawResultActivity.Presenter presenter);
}
