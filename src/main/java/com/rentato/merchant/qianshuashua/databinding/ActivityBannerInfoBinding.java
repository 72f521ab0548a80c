/*
 * Keeps references to a zoomable SubsamplingScaleImageView, a TextView and the included toolbar
 * binding, all set once by a subclass constructor.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class ActivityBannerInfoBinding extends ViewDataBinding {
  @NonNull
  public final SubsamplingScaleImageView ivX;

  @NonNull
  public final LayoutToolbarBinding titleBar;

  @NonNull
  public final TextView tvX;

  protected ActivityBannerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubsamplingScaleImageView ivX, LayoutToolbarBinding titleBar, TextView tvX) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivX = ivX;
    this.titleBar = titleBar;
    // Ties the toolbar binding to this one, so the toolbar's rebinds go through this binding.
    setContainedBinding(this.titleBar);
    this.tvX = tvX;
  }
}
