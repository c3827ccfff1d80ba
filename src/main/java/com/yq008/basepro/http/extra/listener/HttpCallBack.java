/*
 * Lets subclasses write only onSucceed: a failure is rerouted to onFailed(what, T) with the body
 * parsed from the failed response.
 */
package com.yq008.basepro.http.extra.listener;

import com.yq008.basepro.http.rest.Response;

/**
 * Http请求回调
 */
public abstract class HttpCallBack<T> implements HttpListener<T> {
    @Override
    public void onRequestStart() {

    }

    @Override
    public abstract void onSucceed(int what, T t);

    @Override
    public void onFailed(int what, Exception e, Response<T> response) {
        onFailed(what, response.get());//处理接口返回错误数据
    }

    public void onFailed(int what, T t) {

    }
}
