/*
 * Binds the welcome screen, whose root LinearLayout holds two ViewStubs. It has no variables and
 * no observed fields, so its only work is to pass rebinds on to the bindings the stubs produce
 * once they are inflated. The constructor maps three slots, wraps the stubs in proxies and calls
 * invalidateAll, which marks the binding dirty and requests a rebind. executeBindings then clears
 * the flag and runs each stub binding that exists.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.rentato.merchant.qianshuashua.R;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 of the bindings array are the stubs and slot 0 is the root, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStubImage, 1);
        sViewsWithIds.put(R.id.viewStubViewPager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the flags to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[1])
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Making this the containing binding of each proxy ties any binding later inflated from
        // that stub to this one.
        this.viewStubImage.setContainingBinding(this);
        this.viewStubViewPager.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value, because the layout declares no variables, so
        // callers always get true.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub is inflated, and also when the inflated layout has no
        // binding, so each call is guarded.
        if (((androidx.databinding.ViewDataBinding)this.viewStubImage.getBinding()) != null) {
            executeBindingsOn(((androidx.databinding.ViewDataBinding)this.viewStubImage.getBinding()));
        }
        if (((androidx.databinding.ViewDataBinding)this.viewStubViewPager.getBinding()) != null) {
            executeBindingsOn(((androidx.databinding.ViewDataBinding)this.viewStubViewPager.getBinding()));
        }
    }
}
