/*
 * Binds the terminal list layout: it maps five view slots, then applies the adapter and layout
 * manager variables to the RecyclerView whenever they change. Each setter stores the value, sets a
 * dirty bit, notifies property listeners and schedules a pass. executeBindings clears the bits
 * under the lock and applies only values whose own bit or the full-invalidate bit is set. The view
 * model is only stored. The included toolbar is invalidated, given the lifecycle owner and rebound
 * along with this binding.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.rentato.merchant.qianshuashua.R;
import com.rentato.merchant.qianshuashua.modules.trade.TerminalShowAdapter;
import com.rentato.merchant.qianshuashua.modules.trade.view_model.TerminalShowViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityTerminalShowBindingImpl extends ActivityTerminalShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 RecyclerView, 2 the toolbar included under the root, 3 refresh
        // layout, 4 add-terminal text view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.tv_add_terminal, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTerminalShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTerminalShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; the toolbar is slot 2
        // but comes third.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[3]
            , (LayoutToolbarBinding) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView is in slot 1 but not in sViewsWithIds, so mapping found it by the tag
        // given to views with bound expressions. That tag is cleared here.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with 0x8, so the first pass applies both
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and both checks in executeBindings include it.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 7 and 10 select adapter, layout manager and view model. Any other id returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setAdapter((TerminalShowAdapter) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (10 == variableId) {
            setViewModel((TerminalShowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable TerminalShowAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The value is stored before the bit is set, so a pass that sees 0x2 reads the new
            // adapter. Property 4 listeners are then told and a pass is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Same order as setAdapter, using bit 0x4 and property 7.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setViewModel(@Nullable TerminalShowViewModel ViewModel) {
        // Sets no dirty bit, sends no notification and schedules no pass, since executeBindings
        // never reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's observers follow the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(LayoutToolbarBinding TitleBar, int fieldId) {
        // fieldId 0 means every toolbar property changed. Only then is 0x1 set; no check in
        // executeBindings tests that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together, so a setter called during the pass sets fresh bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TerminalShowAdapter adapter = mAdapter;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;

        // 0xa is adapter (0x2) or full invalidate (0x8). After setAdapter alone the flags are 0x2.
        // 0x2 & 0xa is nonzero, so the adapter is set; 0x2 & 0xc is 0, so the layout manager is
        // left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // 0xc is layout manager (0x4) or full invalidate (0x8). A null value is passed to the
        // RecyclerView as is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // The toolbar's pending bindings run in the same pass, after the RecyclerView updates.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): null
    flag mapping end*/
}
