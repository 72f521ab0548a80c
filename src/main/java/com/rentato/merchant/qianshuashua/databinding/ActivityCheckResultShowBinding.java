/*
 * Base type for the review result screen's binding. It keeps the back button, the toolbar binding
 * and three bindable variables that a subclass applies. The getters read the stored fields
 * directly, while writes go through the abstract setters so the subclass can mark its dirty flags
 * and schedule a rebind.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentato.merchant.qianshuashua.modules.trade.CheckResultShowAdapter;
import com.rentato.merchant.qianshuashua.modules.trade.view_model.CheckResultShowViewModel;

/**
 * The review results: a list of audit records under the toolbar and a button back to the home
 * page. The list takes the adapter and layout manager of the bindable variables.
 */
public abstract class ActivityCheckResultShowBinding extends ViewDataBinding {
    @NonNull
    public final Button btBack;
    @NonNull
    public final LayoutToolbarBinding titleBar;
    @Bindable
    protected CheckResultShowAdapter mAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    /**
     * The view model has no getter or abstract setter here; only the subclass sets it.
     */
    @Bindable
    protected CheckResultShowViewModel mViewModel;

    protected ActivityCheckResultShowBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btBack, LayoutToolbarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.titleBar = titleBar;
        // Makes this binding the container of the toolbar binding, so rebinds requested by the
        // toolbar run through this one.
        setContainedBinding(this.titleBar);
    }

    @Nullable
    public CheckResultShowAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable CheckResultShowAdapter adapter);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);
}
