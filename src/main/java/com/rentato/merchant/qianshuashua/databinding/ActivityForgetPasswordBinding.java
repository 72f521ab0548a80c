/*
 * Declares the view handles and bound values for the forget-password screen: five text inputs,
 * four image views, a clickable row, a text view and an included toolbar binding, plus a member
 * number and a ForgetPasswordViewModel. A concrete subclass locates the views and passes them up
 * through the protected constructor, and it implements the setter that stores the member number
 * and pushes bound values into these views.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.my.vm.ForgetPasswordViewModel;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDefaultLoginPassword;

  @NonNull
  public final EditText etNewLoginPassword;

  @NonNull
  public final EditText etNewPayPassword;

  @NonNull
  public final EditText etPayPassword;

  @NonNull
  public final EditText etResult;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final LinearLayout toUpdate;

  @NonNull
  public final TextView tvSecret;

  /**
   * Read only when the update row is tapped, where it is passed to the view model; no view
   * displays it. It stays null until setMemberNo is called.
   */
  @Bindable
  protected String mMemberNo;

  @Bindable
  protected ForgetPasswordViewModel mViewModel;

  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDefaultLoginPassword, EditText etNewLoginPassword, EditText etNewPayPassword,
      EditText etPayPassword, EditText etResult, ImageView ivFour, ImageView ivOne,
      ImageView ivThree, ImageView ivTwo, LayoutToolbarBinding title, LinearLayout toUpdate,
      TextView tvSecret) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDefaultLoginPassword = etDefaultLoginPassword;
    this.etNewLoginPassword = etNewLoginPassword;
    this.etNewPayPassword = etNewPayPassword;
    this.etPayPassword = etPayPassword;
    this.etResult = etResult;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.title = title;
    // Links the included toolbar binding to this one, so the toolbar's rebinds are handled through
    // this binding instead of separately.
    setContainedBinding(this.title);
    this.toUpdate = toUpdate;
    this.tvSecret = tvSecret;
  }

  @Nullable
  public String getMemberNo() {
    return mMemberNo;
  }

  /**
   * Accepts null; getMemberNo returns whatever was last stored here.
   */
  public abstract void setMemberNo(@Nullable String MemberNo);
}
