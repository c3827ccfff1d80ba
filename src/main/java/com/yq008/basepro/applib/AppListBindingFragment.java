package com.yq008.basepro.applib;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * Fragment with a data-binding layout and a paged list, with the same list contract as
 * AppListBaseAct. binding is set in onCreateView, so it can be used from onViewCreated on.
 *
 * @param <LT> the binding class of setContentView()
 */
public abstract class AppListBindingFragment<LT, RQT, ADT, AD extends RecyclerBaseAdapter<ADT, RecycleBindingHolder>>
        extends AppFragment {

    public LT binding;

    private final ListPageController<ADT, AD> listPage = new ListPageController<>(new Runnable() {
        @Override
        public void run() {
            getListData();
        }
    });

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, setContentView(), container, false);
        binding = (LT) dataBinding;
        View root = dataBinding.getRoot();
        AutoUtils.auto(root);
        return root;
    }

    /**
     * Requests page getCurrentPage() and hands its rows to setListData.
     */
    public abstract void getListData();

    public void initListView(RecyclerView.ItemDecoration decoration, AD adapter, String emptyText) {
        listPage.initListView(((ViewDataBinding) binding).getRoot(), decoration, adapter, emptyText);
    }

    public void setLoadMoreEnable() {
        listPage.setLoadMoreEnable();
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

    @Override
    public <T> void sendBeanPost(Class<T> bean, ParamsString paramsString, HttpListener<T> listener) {
        super.sendBeanPost(bean, paramsString, listPage.watch(listener));
    }

    @Override
    public void sendJsonObjectPost(ParamsString paramsString, HttpListener<MyJsonObject> listener) {
        super.sendJsonObjectPost(paramsString, listPage.watch(listener));
    }
}
