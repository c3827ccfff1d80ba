package com.yq008.basepro.http.rest;

/**
 * 响应监听。
 */
public interface OnResponseListener<T> {

    /**
     * 开始连接。
     *
     * @param what 区分请求的字段。
     */
    void onStart(int what);

    /**
     * 请求成功。
     *
     * @param what     区分请求的字段。
     * @param response 响应数据。
     */
    void onSucceed(int what, Response<T> response);

    /**
     * 请求失败。
     *
     * @param what 区分请求的字段。
     */
    void onFailed(int what, Response<T> response);

    /**
     * 结束请求，不管成功还是失败，最后肯定会执行的一个方法。
     *
     * @param what 区分请求的字段。
     */
    void onFinish(int what);
}
