package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One tile of the receipt photo grid: the picture, or the "add" label on the add tile.
 */
public abstract class ItemGridViewCreamBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCream;
    @NonNull
    public final TextView tvAdd;

    protected ItemGridViewCreamBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCream, TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCream = ivCream;
        this.tvAdd = tvAdd;
    }
}
