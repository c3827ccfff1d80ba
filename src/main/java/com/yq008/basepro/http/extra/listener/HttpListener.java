package com.yq008.basepro.http.extra.listener;

import com.yq008.basepro.http.rest.Response;

/**
 * Result callbacks of the send* methods, called on the main thread.
 */
public interface HttpListener<T> {

    void onRequestStart();

    void onSucceed(int what, T t);

    void onFailed(int what, Exception e, Response<T> response);
}
