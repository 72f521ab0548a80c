/*
 * Declares the view references of the withdraw screen and a bindable WithDrawViewModel slot that a
 * concrete binding fills in. The constructor only stores the views handed to it. The included
 * toolbar is kept as its own binding object and registered as contained in this one.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel;
import com.rentato.merchant.qianshuashua.utils.PwdKeyboardView;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final PwdKeyboardView keyBoard;

  @NonNull
  public final RelativeLayout rlA;

  @NonNull
  public final LayoutToolbarBinding titleBar;

  @NonNull
  public final TextView tvDr;

  @NonNull
  public final TextView tvGr;

  @NonNull
  public final TextView tvSelect;

  @Bindable
  protected WithDrawViewModel mViewModel;

  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney, PwdKeyboardView keyBoard, RelativeLayout rlA, LayoutToolbarBinding titleBar,
      TextView tvDr, TextView tvGr, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.keyBoard = keyBoard;
    this.rlA = rlA;
    this.titleBar = titleBar;
    // Must follow the assignment above, because it passes the field itself; called earlier, it
    // would register null.
    setContainedBinding(this.titleBar);
    this.tvDr = tvDr;
    this.tvGr = tvGr;
    this.tvSelect = tvSelect;
  }
}
