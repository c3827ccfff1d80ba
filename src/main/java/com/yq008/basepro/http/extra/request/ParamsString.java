package com.yq008.basepro.http.extra.request;

/**
 * String params of one API call; the API method name is stored under Params.METHOD.
 */
public class ParamsString extends Params<String> {

    public ParamsString(String method) {
        value.put(METHOD, method);
    }

    @Override
    public ParamsString add(String key, String v) {
        super.add(key, v);
        return this;
    }
}
