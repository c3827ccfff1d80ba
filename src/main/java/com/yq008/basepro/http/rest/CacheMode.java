/*
 * Cache strategies a request can carry; ProtocolRequest starts every request on DEFAULT.
 */
package com.yq008.basepro.http.rest;

public enum CacheMode {
    /**
     * 默认
     */
    DEFAULT,
    /**
     * 先请求网络，失败后再加载缓存
     */
    REQUEST_NETWORK_FAILED_READ_CACHE,
    /**
     * 不使用缓存，直接请求网络数据
     */
    NONE_CACHE_REQUEST_NETWORK,
    /**
     * 只是用缓存数据
     */
    ONLY_READ_CACHE,
    /**
     * 只是用网络数据
     */
    ONLY_REQUEST_NETWORK;
}
