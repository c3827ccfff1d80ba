package com.yq008.basepro.http.rest;

import com.yq008.basepro.http.Headers;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.util.log.Log;

/**
 * The body as a MyJsonObject. A body that is not a JSON object gives an empty one, whose
 * isSuccess() is false, so callers never get null.
 */
public class JsonObjectRequest extends RestRequest<MyJsonObject> {

    public JsonObjectRequest() {
    }

    public JsonObjectRequest(String url) {
        super(url);
    }

    @Override
    public MyJsonObject parseResponse(Headers responseHeaders, byte[] responseBody) {
        String s = parseResponseString(responseHeaders, responseBody).trim();
        if (Log.isPrint) printLog(s);
        try {
            return new MyJsonObject(s);
        } catch (Exception e) {
            Log.e(e);
            return new MyJsonObject();
        }
    }
}
