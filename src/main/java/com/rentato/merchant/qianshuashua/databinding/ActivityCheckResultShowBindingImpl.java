/*
 * Applies the review result layout's adapter and layout manager to its RecyclerView. The list is
 * kept in a private field rather than exposed like the back button and toolbar. Setters store the
 * value, raise one bit in mDirtyFlags, notify listeners and schedule a rebind. executeBindings
 * snapshots and clears the bits under the lock, then sets only what changed before binding the
 * toolbar.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.rentato.merchant.qianshuashua.R;
import com.rentato.merchant.qianshuashua.modules.trade.CheckResultShowAdapter;
import com.rentato.merchant.qianshuashua.modules.trade.view_model.CheckResultShowViewModel;

/**
 * Binds the result list: the RecyclerView gets the adapter and layout manager of the variables.
 */
public class ActivityCheckResultShowBindingImpl extends ActivityCheckResultShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The list in slot 1 is held only here and has no id entry. Its tag is cleared in the
     * constructor, as the root's is.
     */
    @NonNull
    private final RecyclerView mboundView1;

    static {
        // Slot 1 is the bound list, 2 the toolbar included under the root, 3 the back button.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds.put(R.id.bt_back, 3);
    }

    public ActivityCheckResultShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots, 0 to 3, as indexed in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCheckResultShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the toolbar at index 0, which is the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (LayoutToolbarBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last, after every slot is assigned, so the first pass sets the adapter and layout
        // manager even if both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves only the base bit 0x10, which the masks 0x12 and 0x14 share. After a full
            // invalidate, both list properties are re-applied.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // binding variable ids: 4 adapter, 7 layoutManager, 10 viewModel
        boolean variableSet = true;
        if (4 == variableId) {
            setAdapter((CheckResultShowAdapter) variable);
        } else if (7 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (10 == variableId) {
            setViewModel((CheckResultShowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable CheckResultShowAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires property 4, the adapter id used in setVariable, then schedules the rebind that
        // applies it.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Follows the same pattern with property 7 and bit 0x4, which executeBindings tests
        // through the mask 0x14.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /** Only stores the view model: no view of this layout reads it. */
    public void setViewModel(@Nullable CheckResultShowViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0, meaning all toolbar properties changed, counts. It sets bit 0x1, which
        // neither list mask includes.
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
            // Reading and clearing in one locked step means a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckResultShowAdapter adapter = mAdapter;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;

        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView1.setAdapter(adapter);
        }
        // Example: after setLayoutManager alone the flags are 0x4. Since 0x4 & 0x12 is zero the
        // adapter stays, and since 0x4 & 0x14 is nonzero the new manager is set.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setLayoutManager(layoutManager);
        }
        executeBindingsOn(titleBar);
    }

    /**
     * All bits are set at start, until the constructor's invalidateAll replaces the value with
     * 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
