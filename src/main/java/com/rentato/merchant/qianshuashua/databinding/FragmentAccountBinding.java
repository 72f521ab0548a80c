/*
 * Declares the abstract binding for the cash account tab, exposing seven id-mapped views as public
 * final fields so the owning code can write texts, swap the image, fill the list and attach
 * listeners directly. There is no bound variable, so nothing on screen updates by itself; every
 * change goes through these fields.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the cash account tab: the three amounts, the show/hide toggle, the member rows and
 * the withdraw button.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {

    @NonNull
    public final Button btWithdraw;

    @NonNull
    public final ImageView ivShowData;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCashFreezeAmount;

    @NonNull
    public final TextView tvCashTrueAmount;

    @NonNull
    public final TextView tvCountMoney;

    @NonNull
    public final TextView tvMoneyPic;

    /**
     * The parameter order must match the slot casts in the subclass constructor. Four of the
     * parameters are TextViews, so swapping two of them would still compile and show amounts in
     * the wrong places.
     */
    protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btWithdraw, ImageView ivShowData, RecyclerView recyclerView, TextView tvCashFreezeAmount, TextView tvCashTrueAmount, TextView tvCountMoney, TextView tvMoneyPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btWithdraw = btWithdraw;
        this.ivShowData = ivShowData;
        this.recyclerView = recyclerView;
        this.tvCashFreezeAmount = tvCashFreezeAmount;
        this.tvCashTrueAmount = tvCashTrueAmount;
        this.tvCountMoney = tvCountMoney;
        this.tvMoneyPic = tvMoneyPic;
    }
}
