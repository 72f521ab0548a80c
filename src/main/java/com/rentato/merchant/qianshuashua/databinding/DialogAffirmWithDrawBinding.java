/*
 * Holds the dialog's views (a PwdEditText, a PwdKeyboardView and a confirm text view) plus a
 * bindable WithDrawViewModel. The constructor only stores the views. The view model setter is
 * abstract, so a subclass decides how setting it triggers a rebind. The getter returns the
 * protected field, which is null until something sets it.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.my.vm.WithDrawViewModel;
import com.rentato.merchant.qianshuashua.utils.PwdEditText;
import com.rentato.merchant.qianshuashua.utils.PwdKeyboardView;

public abstract class DialogAffirmWithDrawBinding extends ViewDataBinding {
  @NonNull
  public final PwdEditText etInput;

  @NonNull
  public final PwdKeyboardView keyBoard;

  @NonNull
  public final TextView tvPasswordAffirm;

  @Bindable
  protected WithDrawViewModel mDialogWithDraw;

  protected DialogAffirmWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PwdEditText etInput, PwdKeyboardView keyBoard, TextView tvPasswordAffirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.keyBoard = keyBoard;
    this.tvPasswordAffirm = tvPasswordAffirm;
  }

  public abstract void setDialogWithDraw(@Nullable WithDrawViewModel dialogWithDraw);

  @Nullable
  public WithDrawViewModel getDialogWithDraw() {
    return mDialogWithDraw;
  }
}
