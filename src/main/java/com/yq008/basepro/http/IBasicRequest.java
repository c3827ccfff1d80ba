package com.yq008.basepro.http;

import com.yq008.basepro.http.tools.LinkedMultiValueMap;

import java.io.File;
import java.util.Map;

/**
 * What the engine needs from every request: address, method, params, files and cancellation.
 */
public interface IBasicRequest {
    /**
     * The url, null while none is set.
     */
    String url();

    RequestMethod getRequestMethod();

    /**
     * Text params, sent as form fields (POST) or in the query string (GET).
     */
    LinkedMultiValueMap<String, String> getParamKeyValues();

    /**
     * File params; a POST with any of them goes out as multipart/form-data.
     */
    LinkedMultiValueMap<String, File> getFileParams();

    void add(Map<String, String> params);

    void add(String key, File file);

    void setCancelSign(Object sign);

    Object getCancelSign();

    void cancel();

    boolean isCanceled();
}
