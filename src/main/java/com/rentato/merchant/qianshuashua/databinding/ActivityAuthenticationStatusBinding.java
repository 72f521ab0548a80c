/*
 * Holds typed references to the views of a layout, namely two buttons, an image, a settings row
 * and five text views, plus the included toolbar binding. A subclass supplies all of them once,
 * after mapping the layout.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAuthenticationStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btHome;

  @NonNull
  public final ImageView ivImageCard;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LayoutToolbarBinding titleBar;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSfz;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvYhk;

  /**
   * _localFieldCount is the number of observable slots the subclass uses, and it is passed
   * straight to ViewDataBinding.
   */
  protected ActivityAuthenticationStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btContinue, Button btHome, ImageView ivImageCard,
      LinearLayout llSetting, LayoutToolbarBinding titleBar, TextView tvCard, TextView tvPhone,
      TextView tvSfz, TextView tvUsername, TextView tvYhk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.btHome = btHome;
    this.ivImageCard = ivImageCard;
    this.llSetting = llSetting;
    this.titleBar = titleBar;
    // Ties the toolbar binding to this one, so the toolbar's rebind requests are routed through
    // this binding.
    setContainedBinding(this.titleBar);
    this.tvCard = tvCard;
    this.tvPhone = tvPhone;
    this.tvSfz = tvSfz;
    this.tvUsername = tvUsername;
    this.tvYhk = tvYhk;
  }
}
