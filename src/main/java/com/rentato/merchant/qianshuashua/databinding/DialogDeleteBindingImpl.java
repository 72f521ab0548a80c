/*
 * Wires the log-out confirmation's two texts to the settings screen. The constructor maps three
 * slots and creates callbacks with source ids 1 and 2. The first pass installs them on the two
 * TextViews. A tap routes through _internalCallbackOnClick by source id, reading the current
 * activity at that moment. Setting the activity installs nothing; it only stores the value and
 * notifies observers.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.generated.callback.OnClickListener;
import com.rentato.merchant.qianshuashua.modules.my.ui.SettingActivity;

/**
 * Cancel closes the dialog, confirm logs out, both through the settings screen.
 */
public class DialogDeleteBindingImpl extends DialogDeleteBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * All bits set at creation, so the binding is pending. invalidateAll then sets it to the
     * single flag 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two clickable TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 decide which action _internalCallbackOnClick runs.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (5 == variableId) {
            setActivity((SettingActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable SettingActivity Activity) {
        this.mActivity = Activity;
        // No dirty bit is set, because the listeners read mActivity at click time rather than at
        // bind time.
        notifyPropertyChanged(5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are installed only when the flag is set, which happens on invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Id 1 is the first text (slot 1), id 2 the second (slot 2). Unknown ids are ignored.
        switch (sourceId) {
            case 1: {
                SettingActivity activity = mActivity;
                if (activity != null) {
                    // If no activity has been set, the tap does nothing.
                    activity.dismissDialog();
                }
                break;
            }
            case 2: {
                SettingActivity activity = mActivity;
                if (activity != null) {
                    // Reads the activity again at tap time, so a later setActivity takes effect
                    // without a rebind.
                    activity.logout2();
                }
                break;
            }
        }
    }
}
