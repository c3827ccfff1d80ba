/*
 * Extends the basic request with a cache key and mode, and with parsing of raw response headers
 * and bytes into the typed result T. The setters return the request so calls can chain.
 */
package com.yq008.basepro.http.rest;

import com.yq008.basepro.http.Headers;
import com.yq008.basepro.http.IBasicRequest;

public interface IProtocolRequest<T> extends IBasicRequest {
    /**
     * 返回本次请求的缓存Key
     */
    String getCacheKey();

    /**
     * 返回缓存模式
     */
    CacheMode getCacheMode();

    /**
     * 设置缓存模式
     */
    IProtocolRequest setCacheMode(CacheMode mode);

    /**
     * 设置缓存Key
     */
    IProtocolRequest setCacheKey(String key);

    /**
     * 解析 Response
     */
    T parseResponse(Headers responseHeaders, byte[] responseBody) throws Exception;


}
