/*
 * Wires the settings layout. mapBindings fills a ten-slot array: the root goes in slot 0, the
 * eight tapped rows in slots 1 to 8 and the included toolbar binding in slot 9; no view is found
 * by id alone. The constructor makes one click callback per row, numbered 1 to 8, and
 * invalidateAll requests the first executeBindings, which puts callback n on row n. A tap goes to
 * _internalCallbackOnClick, whose sourceId chooses the SettingViewModel action. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindingsOn keep the toolbar in step.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rentato.merchant.qianshuashua.R;
import com.rentato.merchant.qianshuashua.generated.callback.OnClickListener;
import com.rentato.merchant.qianshuashua.modules.my.vm.SettingViewModel;

/**
 * Each row calls its SettingViewModel action when tapped, rows 1 to 8 in the order of the layout.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots: the root includes layout_toolbar as slot 9, after the eight rows that the
        // layout tags as slots 1 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{9}, new int[]{R.layout.layout_toolbar});
        // Null because every view this binding needs is either tagged by the layout or included;
        // none is found by id only.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * mCallbackN is put on mboundViewN and carries id N, which selects the case run in
     * _internalCallbackOnClick; renumbering one side without the other sends taps to the wrong
     * action.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the base class's observer slots, and the toolbar binding comes from slot 9
        // of the array.
        super(bindingComponent, root, 1
                , (LayoutToolbarBinding) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each setTag(null) drops the tag that mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // The callbacks are made before invalidateAll so that the first executeBindings has all
        // eight to attach.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar too means a full refresh covers both bindings.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here.
        return title.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 10 is accepted; any other id returns false and changes nothing.
        if (10 == variableId) {
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Tells property listeners about the new model; the rows read it only at tap time, so
        // their listeners need no rebind.
        notifyPropertyChanged(10);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's observers share this screen's lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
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
        // Listeners are set only when bit 0x1 is set, which only invalidateAll does; they then
        // stay on the rows through later rebinds.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
        }
        // Runs the toolbar's pending bindings on each pass, whatever this binding's own flags
        // were.
        executeBindingsOn(title);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case copies mViewModel to a local once and skips the call if it is null, so a tap
        // before setViewModel does nothing, and a sourceId outside 1 to 8 matches no case. For
        // example, tapping the fourth row (mboundView4, callback id 4) runs toUpdateSecure.
        switch (sourceId) {
            case 1: {
                SettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toUpdateLoginPassword();
                }
                break;
            }
            case 2: {
                SettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toUpdatePayPassword();
                }
                break;
            }
            case 3: {
                SettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toForgetPayPassword();
                }
                break;
            }
            case 4: {
                SettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toUpdateSecure();
                }
                break;
            }
            case 5: {
                SettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Row 5 is the fifth LinearLayout in the layout; toPrivatePolicy is the only
                    // action on it.
                    viewModel.toPrivatePolicy();
                }
                break;
            }
            case 6: {
                SettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toUserServiceGroup();
                }
                break;
            }
            case 7: {
                SettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toAboutUs();
                }
                break;
            }
            case 8: {
                SettingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The eighth and last row calls toOutLogin.
                    viewModel.toOutLogin();
                }
                break;
            }
        }
    }
}
