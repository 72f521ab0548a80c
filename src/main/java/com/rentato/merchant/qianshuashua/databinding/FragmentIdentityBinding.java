/*
 * Holds the seven views of the ID card form and a bindable IdentityViewModel slot, with no logic.
 * The Impl subclass passes the views to the constructor in the order of its slots 1 to 7. Screen
 * code reads the fields directly.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.my.vm.IdentityViewModel;

/**
 * The ID card form: both sides of the card, the recognised name, number and expiry, and the commit
 * button.
 */
public abstract class FragmentIdentityBinding extends ViewDataBinding {
    @NonNull
    public final Button btCommit;
    @NonNull
    public final ImageView ivCons;
    @NonNull
    public final ImageView ivPros;
    @NonNull
    public final LinearLayout llIdentity;
    @NonNull
    public final TextView tvIdentity;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    /**
     * Written by the subclass's setViewModel. Only subclasses and classes in this package can see
     * it.
     */
    @Bindable
    protected IdentityViewModel mViewModel;

    /**
     * Parameters come in alphabetical id order, the same order as the subclass's slots, so ivCons
     * comes before ivPros.
     */
    protected FragmentIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btCommit,
            ImageView ivCons,
            ImageView ivPros,
            LinearLayout llIdentity,
            TextView tvIdentity,
            TextView tvName,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCommit = btCommit;
        this.ivCons = ivCons;
        this.ivPros = ivPros;
        this.llIdentity = llIdentity;
        this.tvIdentity = tvIdentity;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }
}
