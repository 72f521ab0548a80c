/*
 * Connects the result screen's three buttons to its presenter through click listeners that route
 * by a source id. The constructor creates one listener per button, tagged 1, 2 and 3, and
 * invalidateAll makes the first executeBindings attach them. Each later click enters
 * _internalCallbackOnClick, which reads the presenter at that moment. Because of this,
 * setPresenter only stores the presenter and schedules a pass, and the listeners never need to be
 * attached again. The included toolbar is invalidated, observed and bound alongside.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rentato.merchant.qianshuashua.R;
import com.rentato.merchant.qianshuashua.modules.my.ui.AddDrawResultActivity;

/**
 * Wires the three buttons to the presenter: "重新认证" closes the result (onClose), "返回" and
 * "完成" close the limit increase as well (onConfirm). The toolbar binding runs last.
 */
public class ActivityAddDrawResultBindingImpl extends ActivityAddDrawResultBinding implements com.rentato.merchant.qianshuashua.generated.callback.OnClickListener.Listener {

    /**
     * Size 8: slot 0 is the root, slots 1 to 3 the three button TextViews, slot 4 the toolbar
     * include, and slots 5 to 7 the id-mapped views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
        // The TextViews in slots 1 to 3 have no entry here; mapBindings finds them by their
        // binding tags instead, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.iv_state, 5);
        sViewsWithIds.put(R.id.tv_des, 6);
        sViewsWithIds.put(R.id.tv_state, 7);
    }

    public ActivityAddDrawResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddDrawResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (LayoutToolbarBinding) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvA.setTag(null);
        this.tvB.setTag(null);
        this.tvC.setTag(null);
        setRootTag(root);
        // The second argument is the source id handed back to _internalCallbackOnClick, and it is
        // how a click is traced to its button.
        mCallback1 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.rentato.merchant.qianshuashua.generated.callback.OnClickListener(this, 3);
        // Follows the listener creation. It sets 0x4, the only bit that makes executeBindings
        // attach mCallback1 to mCallback3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings checks, and only this method sets it.
                // For example, after construction the flags are 0x4, so the first pass attaches
                // all three listeners.
                mDirtyFlags = 0x4L;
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
        // Variable id 6 is the presenter, the same id setPresenter passes to
        // notifyPropertyChanged. Any other id is rejected with false.
        if (6 == variableId) {
            setPresenter((AddDrawResultActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable AddDrawResultActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets the presenter bit 0x2. On the next pass dirtyFlags is 0x2, and 0x2 & 0x4 is 0,
            // so the listeners stay as they are and only the toolbar is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the toolbar binding follows the same lifecycle as this one.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutToolbarBinding Title, int fieldId) {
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
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvA.setOnClickListener(mCallback1);
            this.tvB.setOnClickListener(mCallback2);
            this.tvC.setOnClickListener(mCallback3);
        }
        executeBindingsOn(title);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The presenter is read into a local once, so a setPresenter call on another thread can't
        // change it between the null check and the call. If no presenter is set yet, the click is
        // ignored.
        AddDrawResultActivity.Presenter presenter = mPresenter;
        if (presenter == null) {
            return;
        }
        // Source 1 is tvA; sources 2 and 3, tvB and tvC, share the else branch.
        if (sourceId == 1) {
            presenter.onClose();
        } else {
            presenter.onConfirm();
        }
    }
    /**
     * All ones until invalidateAll replaces it with 0x4 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
