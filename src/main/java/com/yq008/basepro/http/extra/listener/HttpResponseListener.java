package com.yq008.basepro.http.extra.listener;

import com.yq008.basepro.http.error.ServerError;
import com.yq008.basepro.http.extra.AbHttpActivity;
import com.yq008.basepro.http.rest.OnResponseListener;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.util.log.Log;

/**
 * Turns the queue's callbacks into HttpListener calls. With an activity and a tag text, the
 * activity's dialog shows that text as loading from start to finish. Failures are logged only;
 * the callback decides what the user sees.
 */
public class HttpResponseListener<T> implements OnResponseListener<T> {
    private final AbHttpActivity context;
    private final HttpListener<T> callback;
    private final String loadingText;

    public HttpResponseListener(Request<T> request, HttpListener<T> callback) {
        this(null, request, callback, null, false);
    }

    /**
     * tag is the loading text (callers pass e.g. "加载中..."); null shows no loading.
     * useCache is not used here.
     */
    public HttpResponseListener(AbHttpActivity context, Request<T> request, HttpListener<T> callback,
                                String tag, boolean useCache) {
        this.context = context;
        this.callback = callback;
        this.loadingText = tag;
    }

    private boolean hasLoading() {
        return context != null && loadingText != null && !context.isFinishing();
    }

    @Override
    public void onStart(int what) {
        if (callback != null) callback.onRequestStart();
        if (hasLoading()) context.getDialog().showLoading(loadingText);
    }

    @Override
    public void onSucceed(int what, Response<T> response) {
        if (callback == null) return;
        // An empty body parses to null, which no caller expects on success.
        if (response.get() == null)
            callback.onFailed(what, new ServerError("Empty or unparsable response"), response);
        else
            callback.onSucceed(what, response.get());
    }

    @Override
    public void onFailed(int what, Response<T> response) {
        Log.e(response.getException());
        if (callback != null) callback.onFailed(what, response.getException(), response);
    }

    @Override
    public void onFinish(int what) {
        if (hasLoading() && context.getDialog().isShowing()) context.getDialog().dismiss();
    }
}
