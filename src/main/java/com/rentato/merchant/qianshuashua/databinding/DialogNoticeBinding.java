/*
 * Declares the abstract binding for the home notice dialog. It exposes the four id-mapped views as
 * public fields that the activity can fill or read. A bound main activity supplies the checkbox
 * text through its pop bean and answers the clicks. The subclass decides how setting the activity
 * refreshes the screen.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.home.MainActivity;

/**
 * The home notice dialog: title, HTML content (tvTips), the confirmation box and the button;
 * activity holds the notice and handles the clicks.
 */
public abstract class DialogNoticeBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbC;
    @NonNull
    public final TextView tvIknow;
    @NonNull
    public final WebView tvTips;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected MainActivity mActivity;

    protected DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CheckBox cbC, TextView tvIknow, WebView tvTips, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbC = cbC;
        this.tvIknow = tvIknow;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public MainActivity getActivity() {
        return mActivity;
    }

    /**
     * Implementations refresh the checkbox text from this activity's pop bean; with null, the text
     * source becomes null on the next pass.
     */
    public abstract void setActivity(@Nullable MainActivity activity);
}
