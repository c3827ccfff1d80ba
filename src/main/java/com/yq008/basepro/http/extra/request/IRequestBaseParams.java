package com.yq008.basepro.http.extra.request;

import java.util.Map;

/**
 * Wraps a request's params into what the server expects.
 */
public interface IRequestBaseParams {
    Map<String, String> getSignParams(Map<String, String> params);
}
