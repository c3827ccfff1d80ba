/*
 * Keeps the state NetworkExecutor reads from a request: url, method, text params and file params,
 * each held in a LinkedMultiValueMap, plus a cancel sign and flag. Both getters return the live
 * maps, so callers change them in place. The method stays GET unless set.
 */
package com.yq008.basepro.http;

import com.yq008.basepro.http.tools.LinkedMultiValueMap;

import java.io.File;
import java.util.Map;

/**
 * Holds url, method, params and the cancel state of a request. The method defaults to GET.
 */
public abstract class BasicRequest implements IBasicRequest {
    private String url;
    private RequestMethod method = RequestMethod.GET;
    private final LinkedMultiValueMap<String, String> params = new LinkedMultiValueMap<>();
    private final LinkedMultiValueMap<String, File> files = new LinkedMultiValueMap<>();
    private Object cancelSign;
    /**
     * volatile so that a cancel from one thread is seen by a worker thread polling isCanceled, as
     * Downloader does between reads.
     */
    private volatile boolean canceled;

    public BasicRequest() {
    }

    public BasicRequest(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    @Override
    public String url() {
        return url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public RequestMethod getRequestMethod() {
        return method;
    }

    public void setRequestMethod(RequestMethod method) {
        this.method = method;
    }

    @Override
    public LinkedMultiValueMap<String, String> getParamKeyValues() {
        return params;
    }

    @Override
    public LinkedMultiValueMap<String, File> getFileParams() {
        return files;
    }

    @Override
    public void add(Map<String, String> params) {
        // Adds each entry of the given map to the request's own params map; the given map is not
        // kept.
        for (Map.Entry<String, String> entry : params.entrySet())
            this.params.add(entry.getKey(), entry.getValue());
    }

    @Override
    public void add(String key, File file) {
        files.add(key, file);
    }

    @Override
    public void setCancelSign(Object sign) {
        this.cancelSign = sign;
    }

    @Override
    public Object getCancelSign() {
        return cancelSign;
    }

    @Override
    public void cancel() {
        // Only sets the flag; work already in progress stops only where code checks isCanceled.
        canceled = true;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }
}
