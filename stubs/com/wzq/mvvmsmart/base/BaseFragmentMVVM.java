// Stand-in for MVVMSmart's BaseFragmentMVVM (library not served): binds the layout and the view model once, caches the view, runs the hooks.
package com.wzq.mvvmsmart.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseFragmentMVVM<V extends ViewDataBinding, VM extends BaseViewModelMVVM> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private View rootView;
    private boolean viewLoaded;

    public abstract int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** The id of the layout variable that receives the view model. */
    public abstract int initVariableId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
            rootView = binding.getRoot();
            viewLoaded = false;
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A cached view comes back here each time it is shown again; it is set up once.
        if (viewLoaded) {
            return;
        }
        viewLoaded = true;
        viewModel = new ViewModelProvider(this).get(BaseActivityMVVM.<VM>viewModelClass(getClass()));
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        initTitle();
        initData();
        initView();
        initListener();
        initViewObservable();
        initBaseViewObservable();
        initStateObservable();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onVisible();
        }
    }

    public void initParam() {
    }

    public void initTitle() {
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** Registers the base screen's own observers. */
    public void initBaseViewObservable() {
    }

    /** Observes the page state of the view model. */
    public void initStateObservable() {
    }

    /** Runs each time the fragment is shown to the user. */
    public void onVisible() {
    }

    /** Loads the page's data; screens that load lazily override it. */
    public void requestData() {
    }

    /** Marks the set-up as finished; nothing in this base waits for it. */
    public void initComplete() {
    }

    public View getRootView() {
        return rootView;
    }

    /** Drops (null) or replaces the cached view; the next onCreateView inflates again when dropped. */
    public void setRootView(View view) {
        rootView = view;
    }

    public void setViewLoaded(boolean loaded) {
        viewLoaded = loaded;
    }

    /** Told when the user sees the fragment; nothing in this base reads it back. */
    public void setUserVisible(boolean visible) {
    }

    /** Whether the page may refresh; nothing in this base refreshes by itself. */
    public void setRefreshEnabled(boolean enabled) {
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(requireContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
