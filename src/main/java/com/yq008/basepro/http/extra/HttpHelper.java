/*
 * Gives the app one shared entry point for HTTP work. It holds a single request queue created with
 * the instance, a lazily built download queue shared process-wide, and a replaceable base-params
 * object that signs request parameters. Each queued request has its callback wrapped in an
 * HttpResponseListener, and the second add overload also passes an activity, tag and cache flag.
 */
package com.yq008.basepro.http.extra;

import com.yq008.basepro.http.Http;
import com.yq008.basepro.http.download.DownloadQueue;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.listener.HttpResponseListener;
import com.yq008.basepro.http.extra.request.IRequestBaseParams;
import com.yq008.basepro.http.extra.request.RequestBaseParams;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.http.rest.RequestQueue;

import java.util.Map;

public class HttpHelper {

    private IRequestBaseParams baseParams = new RequestBaseParams();

    /**
     * Volatile, so the double-checked locking in getDownloadInstance never hands out a partly
     * built queue.
     */
    private static volatile DownloadQueue downloadQueue;

    private RequestQueue requestQueue = Http.getInstance().newRequestQueue();

    HttpHelper() {
    }

    public static DownloadQueue getDownloadInstance() {
        return getDownloadInstance(2);
    }

    /**
     * The pool size only matters on the first call. Later calls return the existing queue whatever
     * size they pass.
     */
    public static DownloadQueue getDownloadInstance(int threadPoolSize) {
        if (downloadQueue == null) {
            synchronized (HttpHelper.class) {
                if (downloadQueue == null) {
                    downloadQueue = Http.getInstance().newDownloadQueue(threadPoolSize);
                }
            }
        }
        return downloadQueue;
    }

    public static HttpHelper getInstance() {
        return MyObjectHandler.singleOne;
    }

    public <T> void add(final int what, Request<T> request, HttpListener<T> callback) {
        HttpResponseListener<T> listener = new HttpResponseListener<>(request, callback);
        requestQueue.add(what, request, listener);
    }

    public <T> void add(AbHttpActivity context, final int what, final com.yq008.basepro.http.rest.Request<T> request, String tag, boolean useCache, HttpListener<T> httpCallback) {
        HttpResponseListener<T> responseListener = new HttpResponseListener<>(context, request, httpCallback, tag, useCache);
        requestQueue.add(what, request, responseListener);
    }

    public void cancelAll() {
        requestQueue.cancelAll();
    }

    public void cancelBySign(Object sign) {
        requestQueue.cancelBySign(sign);
    }

    /**
     * Delegates to the current base params, which are a RequestBaseParams unless
     * setRequestBaseParams replaced them.
     */
    public Map<String, String> getSignParams(Map<String, String> param) {
        return baseParams.getSignParams(param);
    }

    /**
     * Only getSignParams calls made after this use the new object.
     */
    public void setRequestBaseParams(IRequestBaseParams baseParams) {
        this.baseParams = baseParams;
    }

    public void stopAll() {
        requestQueue.stop();
    }

    static class MyObjectHandler {
        static HttpHelper singleOne = new HttpHelper();

        private MyObjectHandler() {
        }
    }
}
