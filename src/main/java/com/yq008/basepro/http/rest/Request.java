package com.yq008.basepro.http.rest;

import com.yq008.basepro.http.RequestMethod;

/**
 * onPreResponse runs before the request executes. In RestRequest it stores the id and listener
 * that what() and responseListener() later return.
 */
public interface Request<T> extends IProtocolRequest<T> {
    /**
     * 请求唯一标志
     */
    int what();

    /**
     * 回调监听
     */
    OnResponseListener<T> responseListener();

    /**
     * 请求开始执行之前会被调用，用于在UI线程做些准备工作，如果什么都不需要可以空实现。
     *
     * @param what             标志
     * @param responseListener 回调
     */
    void onPreResponse(int what, OnResponseListener<T> responseListener);

    /**
     * 设置url
     */
    void setUrl(String url);

    /**
     * 获取url
     *
     * @return
     */
    String getUrl();

    /**
     * 设置请求方式
     */
    void setRequestMethod(RequestMethod method);

}
