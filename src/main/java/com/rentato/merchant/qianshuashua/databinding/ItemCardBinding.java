/*
 * Declares a card row with six text views exposed as public final fields: authentication, phone,
 * sfz, time, username and yhk. No bindable variables are declared, so the row's content is not set
 * through binding expressions.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAuthentication;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSfz;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final TextView tvYhk;

    /**
     * Arguments are positional and must follow this order, which differs from the order of the
     * slots in the view array.
     */
    protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAuthentication, TextView tvPhone, TextView tvSfz, TextView tvTime, TextView tvUsername, TextView tvYhk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAuthentication = tvAuthentication;
        this.tvPhone = tvPhone;
        this.tvSfz = tvSfz;
        this.tvTime = tvTime;
        this.tvUsername = tvUsername;
        this.tvYhk = tvYhk;
    }
}
