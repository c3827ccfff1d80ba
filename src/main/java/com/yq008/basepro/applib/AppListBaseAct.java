package com.yq008.basepro.applib;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildLongClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Request;

import java.util.List;

/**
 * Screen with a paged list (see ListPageController for the list contract). Call initListView once
 * the content view exists, then onRefresh() (or getListData() for page 1); getListData() requests
 * page getCurrentPage() and passes the rows to setListData.
 *
 * @param <RQT> the page's response type
 * @param <ADT> the row item type
 */
public abstract class AppListBaseAct<RQT, ADT, VH extends RecyclerViewHolder, AD extends RecyclerBaseAdapter<ADT, VH>>
        extends AppActivity {

    private final ListPageController<ADT, AD> listPage = new ListPageController<>(new Runnable() {
        @Override
        public void run() {
            getListData();
        }
    });

    /**
     * Requests page getCurrentPage() and hands its rows to setListData.
     */
    public abstract void getListData();

    public void initListView(RecyclerView.ItemDecoration decoration, AD adapter, String emptyText) {
        listPage.initListView(findViewById(android.R.id.content), decoration, adapter, emptyText);
    }

    public void initListView(AD adapter, String emptyText) {
        initListView(null, adapter, emptyText);
    }

    /**
     * Scrolling to the last row then loads the next page.
     */
    public void setLoadMoreEnable() {
        listPage.setLoadMoreEnable();
    }

    public void setGridLayoutCount(int spanCount) {
        listPage.setGridLayoutCount(spanCount);
    }

    /**
     * Reloads from page 1.
     */
    public void onRefresh() {
        listPage.refresh();
    }

    public int getCurrentPage() {
        return listPage.getCurrentPage();
    }

    /**
     * Rows of the page just requested: page 1 replaces the list, later pages are appended.
     */
    public void setListData(List<ADT> data) {
        listPage.setListData(data);
    }

    public void addHeaderView(View header) {
        listPage.getAdapter().addHeaderView(header);
    }

    public void setOnItemClickListener(OnItemClickListener<ADT, AD> listener) {
        listPage.getAdapter().setOnItemClickListener(listener);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener<ADT, AD> listener) {
        listPage.getAdapter().setOnItemChildClickListener(listener);
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener<ADT, AD> listener) {
        listPage.getAdapter().setOnItemChildLongClickListener(listener);
    }

    @Override
    public <T> void sendRequest(int what, Request<T> request, ParamsString paramsString, String tag, boolean useCache,
                                HttpListener<T> listener) {
        super.sendRequest(what, request, paramsString, tag, useCache, listPage.watch(listener));
    }
}
