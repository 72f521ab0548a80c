/*
 * Maps the agreement layout into progress bar, toolbar and web view slots and runs a one-word
 * dirty-flag cycle. The constructor ends with invalidateAll. A toolbar change sets bit 0x1 through
 * onFieldChange. executeBindings clears the word and only runs the toolbar's pending bindings.
 * hasPendingBindings, invalidateAll and setLifecycleOwner each also reach into the toolbar
 * binding, so the included layout shares the page's state.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rentato.merchant.qianshuashua.R;

/**
 * The toolbar is the only observed field; the screen loads the page itself.
 */
public class ActivityPolicyPrivateBindingImpl extends ActivityPolicyPrivateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the toolbar included under it, then the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts as all ones, but invalidateAll in the constructor body replaces it with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPolicyPrivateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The base constructor takes the progress bar first, so slot 2 is passed before slot 1. The
     * argument order must follow the base parameters, not the slot numbers.
     */
    private ActivityPolicyPrivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the toolbar binding, observed as localFieldId 0.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[2]
            , (LayoutToolbarBinding) bindings[1]
            , (WebView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps only the 0x2 full-rebind bit and discards a pending toolbar bit.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page still counts as pending while the toolbar has its own bindings waiting, even
        // when these flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar binding observes with the same lifecycle owner as the
        // page.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(LayoutToolbarBinding titleBar, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No snapshot of the flags is kept, because no branch of the pass reads them; the word is
        // simply cleared under the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
