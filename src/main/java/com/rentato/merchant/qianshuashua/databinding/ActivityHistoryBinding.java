/*
 * Holds the history screen's list, its pull-to-refresh container and an included toolbar binding,
 * plus an adapter, a layout manager and a HistoryViewModel. A concrete subclass supplies the
 * located views through the protected constructor and implements the abstract setters.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentato.merchant.qianshuashua.modules.HistoryAdapter;
import com.rentato.merchant.qianshuashua.modules.my.vm.HistoryViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutToolbarBinding title;

  @Bindable
  protected HistoryAdapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected HistoryViewModel mViewModel;

  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    // Ties the toolbar binding to this one, so its rebinds happen as part of this binding.
    setContainedBinding(this.title);
  }

  /**
   * May be null; getAdapter returns whatever was last stored.
   */
  public abstract void setAdapter(@Nullable HistoryAdapter Adapter);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

  @Nullable
  public HistoryAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }
}
