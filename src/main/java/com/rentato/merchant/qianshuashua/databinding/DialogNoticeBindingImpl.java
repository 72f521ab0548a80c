/*
 * Binds the home notice dialog: of six slots, the title and the WebView are found by id and the
 * rest come from binding tags. Two dirty bits drive executeBindings. Bit 0x1 means the activity
 * changed, and it refreshes the checkbox text from the pop bean. Bit 0x2 means a full invalidate,
 * and it also attaches both click listeners. Clicks go through _internalCallbackOnClick, which
 * reads the activity at click time.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rentato.merchant.qianshuashua.R;
import com.rentato.merchant.qianshuashua.generated.callback.OnClickListener;
import com.rentato.merchant.qianshuashua.modules.bean.ShowPopBean;
import com.rentato.merchant.qianshuashua.modules.home.MainActivity;

/**
 * The box shows the notice's checkContent; the link opens the agreement (1) and the button
 * confirms the notice (2), both through the activity.
 */
public class DialogNoticeBindingImpl extends DialogNoticeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-mapped views land in the listed slots, 4 and 5, which the constructor passes to
        // tvTitle and tvTips.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 checkbox, 2 link text, 3 button, 4 title, 5 WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (TextView) bindings[3]
            , (WebView) bindings[5]
            , (TextView) bindings[4]
            );
        this.cbC.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvIknow.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone counts as a full refresh: executeBindings tests the text against 0x3
            // and the listeners against 0x2, so this one bit triggers both.
            mDirtyFlags = 0x2L;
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
            setActivity((MainActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable MainActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Setting bit 0x1 and requesting a rebind schedules a pass that re-reads getPopDate;
            // calling this again with the same activity is how a changed pop bean reaches the
            // checkbox.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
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
        MainActivity activity = mActivity;
        String checkContent = null;
        // Example: after setActivity alone the flags are 0x1, so 0x1 & 0x3 refreshes the text,
        // while 0x1 & 0x2 is zero and the listeners stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null activity or a null pop bean leaves checkContent null, and null is what the
            // checkbox receives.
            ShowPopBean popDate = activity != null ? activity.getPopDate() : null;
            if (popDate != null) {
                checkContent = popDate.getCheckContent();
            }
            TextViewBindingAdapter.setText(this.cbC, checkContent);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.tvIknow.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                MainActivity activity = mActivity;
                if (activity != null) {
                    // Each case reads the field once into a local and skips the call when no
                    // activity is set.
                    activity.openTipsActivity();
                }
                break;
            }
            case 2: {
                MainActivity activity = mActivity;
                if (activity != null) {
                    activity.dismissNoticeAndMarkKnown();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
