/*
 * Wires the home screen's nine tappable views to a presenter. At construction it creates one click
 * listener per view, each tagged with a source id from 1 to 9, and calls invalidateAll to schedule
 * a pass. executeBindings attaches those listeners only when the full-invalidation bit 0x4 is set.
 * A click lands in _internalCallbackOnClick, which reads mPresenter at that moment and calls the
 * matching method, so swapping the presenter needs no rebind. The view model is only stored.
 */
package com.rentato.merchant.qianshuashua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.R;
import com.rentato.merchant.qianshuashua.generated.callback.OnClickListener;
import com.rentato.merchant.qianshuashua.modules.home.HomePageFragment;
import com.rentato.merchant.qianshuashua.modules.home.vm.FragmentHomePageViewModel;
import com.rentato.merchant.qianshuashua.utils.StatusBarHeightRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements OnClickListener.Listener so that each clickable view's listener calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentHomePageBindingImpl extends FragmentHomePageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 19 hold the views referenced by id. Slots 1 to 9 are the clickable views,
        // found by binding tags instead, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_top, 10);
        sViewsWithIds.put(R.id.ll_body, 11);
        sViewsWithIds.put(R.id.ll_show_body, 12);
        sViewsWithIds.put(R.id.iv1, 13);
        sViewsWithIds.put(R.id.iv2, 14);
        sViewsWithIds.put(R.id.iv3, 15);
        sViewsWithIds.put(R.id.rl_title, 16);
        sViewsWithIds.put(R.id.iv_message, 17);
        sViewsWithIds.put(R.id.iv_status, 18);
        sViewsWithIds.put(R.id.banner, 19);
    }
    // views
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
    private final ImageView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;

    public FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indices 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, because nothing here is observed, so onFieldChange never has work
        // to do.
        super(bindingComponent, root, 0
            , (Banner) bindings[19]
            , (StatusBarHeightRelativeLayout) bindings[10]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[17]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[16]
            , (SmartRefreshLayout) bindings[0]
            );
        // The clickable containers and icons have no ids. They are kept privately because only
        // their listeners matter.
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
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // smartRefresh is bindings[0], the root, and its tag is cleared like those of the bound
        // views above.
        this.smartRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 4);
        mCallback17 = new OnClickListener(this, 5);
        mCallback14 = new OnClickListener(this, 2);
        mCallback15 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 1);
        mCallback21 = new OnClickListener(this, 9);
        mCallback18 = new OnClickListener(this, 6);
        mCallback19 = new OnClickListener(this, 7);
        mCallback20 = new OnClickListener(this, 8);
        // Runs after the listeners exist, so the scheduled pass has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings tests, so setting it alone requests the
                // listener hookup.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable is not part of this layout.
        if (6 == variableId) {
            setPresenter((HomePageFragment.Presenter) variable);
        }
        else if (10 == variableId) {
            setViewModel((FragmentHomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable HomePageFragment.Presenter Presenter) {
        // The new presenter is used from the next click on, because the handlers read mPresenter
        // at that time. Bit 0x1 is then cleared by the pass without touching any view.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable FragmentHomePageViewModel ViewModel) {
        // Stored only: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter running during the pass sets bits for
            // the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        // Only a full invalidation re-attaches the listeners. For example, after setPresenter
        // alone the flags are 0x1, and 0x1 & 0x4 is 0, so the views keep the listeners they
        // already have.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback14);
            this.mboundView3.setOnClickListener(mCallback15);
            this.mboundView4.setOnClickListener(mCallback16);
            this.mboundView5.setOnClickListener(mCallback17);
            this.mboundView6.setOnClickListener(mCallback18);
            this.mboundView7.setOnClickListener(mCallback19);
            this.mboundView8.setOnClickListener(mCallback20);
            this.mboundView9.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Example: tapping mboundView3 fires mCallback15 with source id 3, which calls
        // openCardMessage. An unknown id falls to default and does nothing.
        switch (sourceId) {
        case 1: {
            // localize variables for thread safety
            HomePageFragment.Presenter presenter = mPresenter;
            if (presenter != null) {
                presenter.openTrade();
            }
            break;
            }
        case 2: {
            // localize variables for thread safety
            HomePageFragment.Presenter presenter = mPresenter;
            if (presenter != null) {
                presenter.openFinance();
            }
            break;
            }
        case 3: {
            // localize variables for thread safety
            HomePageFragment.Presenter presenter = mPresenter;
            if (presenter != null) {
                presenter.openCardMessage();
            }
            break;
            }
        case 4: {
            // localize variables for thread safety
            HomePageFragment.Presenter presenter = mPresenter;
            if (presenter != null) {
                presenter.openTerminal();
            }
            break;
            }
        case 5: {
            // localize variables for thread safety
            HomePageFragment.Presenter presenter = mPresenter;
            if (presenter != null) {
                presenter.openQrcode();
            }
            break;
            }
        case 6: {
            // localize variables for thread safety
            HomePageFragment.Presenter presenter = mPresenter;
            if (presenter != null) {
                presenter.openCheckResult();
            }
            break;
            }
        case 7: {
            // localize variables for thread safety
            HomePageFragment.Presenter presenter = mPresenter;
            if (presenter != null) {
                presenter.openBindBank();
            }
            break;
            }
        case 8: {
            // localize variables for thread safety
            HomePageFragment.Presenter presenter = mPresenter;
            if (presenter != null) {
                // Id 8 belongs to the ImageView mboundView8, the first of the two icon views. Ids
                // 1 to 7 come from the LinearLayout containers.
                presenter.onPhoneDialogClick();
            }
            break;
            }
        case 9: {
            // localize variables for thread safety
            HomePageFragment.Presenter presenter = mPresenter;
            if (presenter != null) {
                // Id 9 belongs to the other icon view, mboundView9.
                presenter.openNotification();
            }
            break;
            }
        default:
            break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
