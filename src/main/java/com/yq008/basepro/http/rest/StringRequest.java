package com.yq008.basepro.http.rest;

import com.yq008.basepro.http.Headers;
import com.yq008.basepro.util.log.Log;

/**
 * The body as text, decrypted when encryption is on, with the zero padding trimmed.
 */
public class StringRequest extends RestRequest<String> {

    @Override
    public String parseResponse(Headers responseHeaders, byte[] responseBody) {
        String s = parseResponseString(responseHeaders, responseBody).trim();
        if (Log.isPrint) printLog(s);
        return s;
    }
}
