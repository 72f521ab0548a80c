package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.utils.AccountIndexView;

/**
 * Views of the account screen: back button, the cash/marketing switch and the frame the two
 * account fragments are shown in.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {

    @NonNull
    public final AccountIndexView accountView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RelativeLayout rlBack;

    protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, AccountIndexView accountView, FrameLayout frameLayout, RelativeLayout rlBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountView = accountView;
        this.frameLayout = frameLayout;
        this.rlBack = rlBack;
    }
}
