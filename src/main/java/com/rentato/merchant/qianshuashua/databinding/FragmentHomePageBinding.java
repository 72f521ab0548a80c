/*
 * Declares the typed view references and the presenter slot that a home screen binding exposes to
 * its fragment. The constructor only stores views that a subclass resolves from the layout. The
 * subclass implements setPresenter and wires clicks to the presenter, and getPresenter returns
 * whatever was set last.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.modules.home.HomePageFragment;
import com.rentato.merchant.qianshuashua.modules.home.vm.FragmentHomePageViewModel;
import com.rentato.merchant.qianshuashua.utils.StatusBarHeightRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * 首页
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once in the constructor, so they stay valid for the whole
     * life of the binding.
     */
    @NonNull
    public final Banner banner;

    /**
     * This class has no accessors for the view model. The subclass stores into it without
     * scheduling a rebind.
     */
    @Bindable
    protected FragmentHomePageViewModel mViewModel;

    @NonNull
    public final StatusBarHeightRelativeLayout homeTop;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final RelativeLayout ivMessage;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout llBody;

    @NonNull
    public final LinearLayout llShowBody;

    /**
     * The subclass reads this field at click time, so click handling follows the latest presenter.
     * While it is null, clicks have no effect.
     */
    @Bindable
    protected HomePageFragment.Presenter mPresenter;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * In the subclass this is the root view of the layout.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    protected FragmentHomePageBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Banner banner,
        StatusBarHeightRelativeLayout homeTop,
        ImageView iv1,
        ImageView iv2,
        ImageView iv3,
        RelativeLayout ivMessage,
        ImageView ivStatus,
        LinearLayout llBody,
        LinearLayout llShowBody,
        RelativeLayout rlTitle,
        SmartRefreshLayout smartRefresh
    ) {
        // The superclass keeps the binding component, root and local field count. The subclass
        // passes 0, so this binding observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.homeTop = homeTop;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivMessage = ivMessage;
        this.ivStatus = ivStatus;
        this.llBody = llBody;
        this.llShowBody = llShowBody;
        this.rlTitle = rlTitle;
        this.smartRefresh = smartRefresh;
    }

    @Nullable
    public HomePageFragment.Presenter getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenter(@Nullable HomePageFragment.Presenter presenter);

}
