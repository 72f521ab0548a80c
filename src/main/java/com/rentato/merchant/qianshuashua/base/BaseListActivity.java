package com.rentato.merchant.qianshuashua.base;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentato.merchant.qianshuashua.BR;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list screen: pull to refresh asks for page 1 again, scrolling to the end asks for the
 * next page. The first data builds the adapter; later data replaces (refresh) or extends (load
 * more) it. A page shorter than getPageSize() means there is nothing more to load.
 */
public abstract class BaseListActivity<V extends ViewDataBinding, VM extends BaseViewModel, T,
        A extends BaseQuickAdapter<T, BaseViewHolder>> extends BaseActivity<V, VM> {

    private A adapter;
    private int page = 1;
    private SmartRefreshLayout refreshLayout;
    private boolean loadingMore;

    public abstract SmartRefreshLayout createRefreshLayout();

    /** Builds the adapter for the first list (setAdapter). */
    public abstract void bindListData(ArrayList<T> list);

    /** Hands the adapter to the layout. */
    public abstract void initAdapter();

    /** Asks for the current page. */
    public abstract void requestData();

    /** Runs after each list has been set. */
    public void onListDataSet() {
    }

    /** Rows per page. */
    public int getPageSize() {
        return 10;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        refreshLayout = createRefreshLayout();
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            loadingMore = false;
            requestData();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            loadingMore = true;
            requestData();
        });
    }

    public void setListData(List<T> list) {
        List<T> rows = list == null ? new ArrayList<>() : list;
        refreshLayout.finishRefresh();
        if (adapter == null) {
            bindListData(new ArrayList<>(rows));
            initAdapter();
        } else if (loadingMore) {
            adapter.addData(rows);
        } else {
            adapter.setNewData(rows);
        }
        if (rows.size() < getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        loadingMore = false;
        onListDataSet();
    }

    public A getAdapter() {
        return adapter;
    }

    public void setAdapter(A adapter) {
        this.adapter = adapter;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }
}
