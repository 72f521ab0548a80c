/*
 * Declares the view fields of the message screen's binding: an ExpandableListView, the nested
 * binding of an included toolbar layout, and a bindable MyMessageViewModel field that subclasses
 * assign.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.my.vm.MyMessageViewModel;

public abstract class ActivityMessageBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableListView expandedMenu;
    @NonNull
    public final LayoutToolbarBinding title;
    @Bindable
    protected MyMessageViewModel mViewModel;

    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ExpandableListView expandedMenu, LayoutToolbarBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandedMenu = expandedMenu;
        this.title = title;
        // Registers the toolbar binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.title);
    }
}
