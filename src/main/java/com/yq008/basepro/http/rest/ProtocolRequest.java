/*
 * Adds cache settings to BasicRequest: the mode starts as DEFAULT and the key falls back to the
 * request URL. Both setters return this so they can be chained with other request setup.
 */
package com.yq008.basepro.http.rest;

import android.text.TextUtils;

import com.yq008.basepro.http.BasicRequest;
import com.yq008.basepro.http.RequestMethod;

public abstract class ProtocolRequest<T> extends BasicRequest implements IProtocolRequest<T> {

    /**
     * 缓存模式
     */
    private CacheMode mCacheMode = CacheMode.DEFAULT;
    /**
     * 缓存key
     */
    private String mCacheKey;


    /**
     * 空构造函数
     */
    public ProtocolRequest() {
    }

    /**
     * 指定url，默认使用get()方式
     *
     * @param url
     */
    public ProtocolRequest(String url) {
        this(url, RequestMethod.GET);
    }

    public ProtocolRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    public String getCacheKey() {
        // TextUtils.isEmpty treats both null and "" as unset, so setCacheKey("") also falls back
        // to url().
        return TextUtils.isEmpty(mCacheKey) ? url() : mCacheKey;
    }

    @Override
    public CacheMode getCacheMode() {
        return mCacheMode;
    }

    @Override
    public IProtocolRequest setCacheKey(String cacheKey) {
        this.mCacheKey = cacheKey;
        return this;
    }

    @Override
    public IProtocolRequest setCacheMode(CacheMode cacheMode) {
        this.mCacheMode = cacheMode;
        return this;
    }

}
