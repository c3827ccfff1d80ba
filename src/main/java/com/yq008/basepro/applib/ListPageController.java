package com.yq008.basepro.applib;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging and list states shared by AppListBaseAct and AppListBindingFragment.
 * <p>
 * The list is the page's RecyclerView R.id.rv_list (else its first RecyclerView). A
 * SwipeRefreshLayout around it refreshes on pull; a LoadingLayout (ILoadingLayout) around it shows
 * the loading / empty / error states while the list has neither rows nor header; otherwise the
 * empty text is shown as a row of the list.
 * <p>
 * Pages start at 1. A refresh asks for page 1 and replaces the rows; scrolling to the last row asks
 * for the next page, whose rows are appended. A page shorter than PAGE_SIZE is the last one. The
 * first request sent while getListData() runs for a refresh / next page is watched, so that a
 * failure (which makes no setListData call) still stops the spinners.
 */
final class ListPageController<ADT, AD extends RecyclerBaseAdapter<ADT, ?>> {
    /** The callers' "pagenum". */
    private static final int PAGE_SIZE = 10;

    private final Runnable loader;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ILoadingLayout loadingLayout;
    private AD adapter;
    private int currentPage = 1;
    private boolean loadMoreEnable;
    private boolean hasMore = true;
    private boolean loading;
    private boolean loadingMore;
    private boolean watchNextRequest;

    ListPageController(Runnable loader) {
        this.loader = loader;
    }

    void initListView(View root, RecyclerView.ItemDecoration decoration, AD adapter, String emptyText) {
        this.adapter = adapter;
        View list = root.findViewById(R.id.rv_list);
        recyclerView = list instanceof RecyclerView ? (RecyclerView) list : findRecyclerView(root);
        for (ViewParent p = recyclerView.getParent(); p instanceof View; p = p.getParent()) {
            if (swipeRefreshLayout == null && p instanceof SwipeRefreshLayout) {
                swipeRefreshLayout = (SwipeRefreshLayout) p;
            }
            if (loadingLayout == null && p instanceof ILoadingLayout) {
                loadingLayout = (ILoadingLayout) p;
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setAdapter(adapter);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refresh();
                }
            });
        }
        if (loadingLayout != null) {
            loadingLayout.setEmptyText(emptyText);
            loadingLayout.setOnReloadListener(new OnReloadListener() {
                @Override
                public void onReload(View v) {
                    refresh();
                }
            });
        }
        if (emptyText != null) {
            TextView empty = new TextView(recyclerView.getContext());
            empty.setText(emptyText);
            empty.setTextColor(Color.GRAY);
            empty.setGravity(Gravity.CENTER);
            int padding = (int) (recyclerView.getResources().getDisplayMetrics().density * 40);
            empty.setPadding(0, padding, 0, padding);
            empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            adapter.setEmptyView(empty);
            // Shown only once a first result has arrived.
            adapter.setUseEmpty(false);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    void setLoadMoreEnable() {
        loadMoreEnable = true;
    }

    void setGridLayoutCount(int spanCount) {
        GridLayoutManager manager = new GridLayoutManager(recyclerView.getContext(), spanCount);
        adapter.setFixedRowsFullSpan(manager);
        recyclerView.setLayoutManager(manager);
    }

    int getCurrentPage() {
        return currentPage;
    }

    AD getAdapter() {
        return adapter;
    }

    void refresh() {
        currentPage = 1;
        hasMore = true;
        loadingMore = false;
        if (loadingLayout != null && isBlank()) {
            loadingLayout.setStatus(ILoadingLayout.Loading);
        } else if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        requestList();
    }

    private void checkLoadMore() {
        if (!loadMoreEnable || !hasMore || loading || adapter.getData().isEmpty()) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
            currentPage++;
            loadingMore = true;
            requestList();
        }
    }

    private void requestList() {
        loading = true;
        watchNextRequest = true;
        try {
            loader.run();
        } finally {
            if (watchNextRequest) {
                // getListData sent nothing, so nothing will answer.
                watchNextRequest = false;
                requestEnded(false);
            }
        }
    }

    /**
     * Returns the listener to send a request with: the one given, or, for the list request that
     * getListData is sending for a refresh / next page, one that also ends the loading state.
     */
    <T> HttpListener<T> watch(final HttpListener<T> listener) {
        if (!watchNextRequest) {
            return listener;
        }
        watchNextRequest = false;
        return new HttpListener<T>() {
            @Override
            public void onRequestStart() {
                listener.onRequestStart();
            }

            @Override
            public void onSucceed(int what, T t) {
                try {
                    listener.onSucceed(what, t);
                } finally {
                    requestEnded(false);
                }
            }

            @Override
            public void onFailed(int what, Exception e, Response<T> response) {
                try {
                    listener.onFailed(what, e, response);
                } finally {
                    requestEnded(true);
                }
            }
        };
    }

    /**
     * A watched request ended; does nothing when setListData has already taken its result.
     */
    private void requestEnded(boolean failed) {
        if (!loading) {
            return;
        }
        loading = false;
        if (loadingMore) {
            loadingMore = false;
            currentPage--;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (loadingLayout != null) {
            loadingLayout.setStatus(!isBlank() ? ILoadingLayout.Success
                    : failed ? ILoadingLayout.Error : ILoadingLayout.Empty);
        }
    }

    /**
     * No rows and no header: the loading layout's states replace the list only then, so a header
     * (e.g. with the tabs that refresh the list) stays visible; below a header the empty text is a
     * row of the list.
     */
    private boolean isBlank() {
        return adapter != null && adapter.getData().isEmpty() && adapter.getHeaderLayoutCount() == 0;
    }

    /**
     * Page 1 replaces the rows, later pages are appended; a short page ends load-more.
     */
    void setListData(List<ADT> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        if (currentPage <= 1) {
            adapter.setNewData(new ArrayList<>(data));
        } else {
            adapter.addData(data);
        }
        hasMore = data.size() >= PAGE_SIZE;
        loading = false;
        loadingMore = false;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        adapter.setUseEmpty(true);
        if (loadingLayout != null) {
            loadingLayout.setStatus(isBlank() ? ILoadingLayout.Empty : ILoadingLayout.Success);
        }
    }
}
