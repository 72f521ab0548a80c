/*
 * Exposes the page's button, toolbar binding and three texts as public final fields, and holds a
 * bindable view model reference with no accessor in this class. The constructor stores each view
 * and registers the toolbar with setContainedBinding, so that a subclass observes its changes.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.rentato.merchant.qianshuashua.modules.trade.view_model.CheckResultShowViewModel;

/**
 * A rejected review of the merchant's data: what was reviewed, the status, the remark and the resubmit button.
 */
public abstract class ActivityRealCheckResultItemShowBinding extends ViewDataBinding {
    @NonNull
    public final Button btCommit;
    @NonNull
    public final LayoutToolbarBinding titleBar;
    @NonNull
    public final TextView tvRemake;
    @NonNull
    public final TextView tvSceneName;
    @NonNull
    public final TextView tvStatusName;
    @Bindable
    protected CheckResultShowViewModel mViewModel;

    protected ActivityRealCheckResultItemShowBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btCommit, LayoutToolbarBinding titleBar, TextView tvRemake, TextView tvSceneName, TextView tvStatusName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCommit = btCommit;
        this.titleBar = titleBar;
        // The registration is made right after the toolbar field is assigned, because it uses that
        // field.
        setContainedBinding(this.titleBar);
        this.tvRemake = tvRemake;
        this.tvSceneName = tvSceneName;
        this.tvStatusName = tvStatusName;
    }
}
