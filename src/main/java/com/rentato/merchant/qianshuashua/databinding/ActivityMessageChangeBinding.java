/*
 * Declares the view fields for a screen with a radio group holding two radio buttons, a line view,
 * a background layout, a ViewPager and an included toolbar binding; it has no bindable variables.
 * The constructor stores each view and registers titleBar as a contained binding, so the toolbar's
 * rebind requests go through this binding.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityMessageChangeBinding extends ViewDataBinding {
    @NonNull
    public final View lineView;
    @NonNull
    public final RadioGroup rgIsFrom;
    @NonNull
    public final RadioButton rgSfz;
    @NonNull
    public final RadioButton rgYhk;
    @NonNull
    public final RelativeLayout rlBackground;
    @NonNull
    public final LayoutToolbarBinding titleBar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The view parameters arrive in the order the subclass casts them from its bindings slots, so
     * both sides must change together.
     */
    protected ActivityMessageChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           View lineView, RadioGroup rgIsFrom, RadioButton rgSfz,
                                           RadioButton rgYhk, RelativeLayout rlBackground, LayoutToolbarBinding titleBar,
                                           ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineView = lineView;
        this.rgIsFrom = rgIsFrom;
        this.rgSfz = rgSfz;
        this.rgYhk = rgYhk;
        this.rlBackground = rlBackground;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.viewPager = viewPager;
    }
}
