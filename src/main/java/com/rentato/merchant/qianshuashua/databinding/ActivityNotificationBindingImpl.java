/*
 * Concrete binding for the message list. mapBindings fills four slots (the root, the list, the
 * included toolbar and the refresh layout), and the constructor passes them on. setAdapter and
 * setLayoutManager store a value, set their own dirty bit and schedule a rebind; executeBindings
 * applies only the changed values to the RecyclerView, then runs the toolbar binding. Every method
 * here reads or writes mDirtyFlags under the instance lock.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.rentato.merchant.qianshuashua.R;
import com.rentato.merchant.qianshuashua.modules.ui.NotificationAdapter;
import com.rentato.merchant.qianshuashua.modules.view_model.NotificationViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root includes layout_toolbar into slot 2, and the refresh layout is found by id into
        // slot 3; the list, absent from the id table, is found through its binding tag into slot
        // 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the toolbar binding, handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[3]
            , (LayoutToolbarBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list's tag only marked its slot, so it is cleared once the view has been found.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks of executeBindings, so a full invalidation sets both the
                // adapter and the layout manager on the list, null or not.
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 7 and 10 select the adapter, the layout manager and the view model; any other id
        // returns false.
        if (4 == variableId) {
            setAdapter((NotificationAdapter) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (10 == variableId) {
            setViewModel((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable NotificationAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR keeps bits set since the last pass, so setAdapter followed by setLayoutManager
            // leaves 0x6 and both are applied together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // requestRebind schedules the pass instead of binding now, so consecutive setters share
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        // Same pattern as setAdapter, with bit 0x4 and property id 7.
        super.requestRebind();
    }

    /**
     * Sets no flag and requests no rebind, so assigning the model never changes the views.
     */
    public void setViewModel(@Nullable NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows this screen's lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is observed.
                return onChangeTitle((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutToolbarBinding Title, int fieldId) {
        // fieldId 0 marks the whole toolbar as changed with bit 0x1, which neither mask in
        // executeBindings tests, so it only makes the binding pending.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies are taken after the flags are cleared; a setter running mid-pass sets new bits
        // for the next pass.
        NotificationAdapter adapter = mAdapter;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;

        // 0xa is the adapter bit 0x2 plus 0x8, so flags of 0x4 alone leave the adapter untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // 0xc is the layout manager bit 0x4 plus 0x8, so flags of 0x2 alone leave the manager
        // untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // The toolbar binds last, inside the same pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): null
    flag mapping end*/
}
