package com.yq008.basepro.http;

/**
 * 请求方式
 */
public enum RequestMethod {
    GET,
    POST;

    /**
     * Only POST sends its params in the body; GET puts them in the query string.
     */
    public boolean allowRequestBody() {
        return this == POST;
    }
}
