/*
 * Stores the views of the face capture screen, each passed in by a subclass after the layout is
 * mapped. The included toolbar is held under the name toolbar, not titleBar.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.utils.BindBankStatus;

/**
 * The face capture screen: step indicator, the two turning rings and the holder of the camera
 * preview. It has no variables.
 */
public abstract class ActivityFaceBinding extends ViewDataBinding {
    @NonNull
    public final BindBankStatus bindBank;
    @NonNull
    public final ImageView inCircle;
    @NonNull
    public final FrameLayout layoutAspect;
    @NonNull
    public final ImageView outCircle;
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTerminal;

    /**
     * Parameters come in name order. The subclass supplies each view from the slot its id maps to.
     */
    protected ActivityFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BindBankStatus bindBank,
            ImageView inCircle,
            FrameLayout layoutAspect,
            ImageView outCircle,
            LayoutToolbarBinding toolbar,
            TextView tvMessage,
            TextView tvTerminal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindBank = bindBank;
        this.inCircle = inCircle;
        this.layoutAspect = layoutAspect;
        this.outCircle = outCircle;
        this.toolbar = toolbar;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.toolbar);
        this.tvMessage = tvMessage;
        this.tvTerminal = tvTerminal;
    }
}
