/*
 * Keeps the what id and listener received in onPreResponse and returns them from what() and
 * responseListener(). parseResponseString recovers the reply text. The bytes are decoded with the
 * charset from Content-Type. They are decrypted when EncryptHelper is enabled and this request has
 * not opted out. printLog writes the URL, the sent parameters and the reply to the log.
 */
package com.yq008.basepro.http.rest;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.yq008.basepro.http.Headers;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.EncryptHelper;
import com.yq008.basepro.http.tools.HeaderUtil;
import com.yq008.basepro.http.tools.IOUtils;
import com.yq008.basepro.util.log.Log;

public abstract class RestRequest<T> extends ProtocolRequest<T> implements Request<T> {

    /**
     * 请求唯一标志
     */
    private int what;

    /**
     * 回调监听
     */
    private OnResponseListener<T> responseListener;


    public RestRequest() {
    }

    public RestRequest(String url) {
        this(url, RequestMethod.GET);
    }

    public RestRequest(String url, RequestMethod method) {
        super(url, method);
    }

    //如果返回内容不需要解密请设置为false
    public boolean isDecryptContent = true;

    /**
     * Makes parseResponseString return plain decoded text even while EncryptHelper is enabled, for
     * replies that are not encrypted.
     */
    public void disableDecryptContent() {
        isDecryptContent = false;
    }

    @Override
    public void onPreResponse(int what, OnResponseListener<T> responseListener) {
        this.what = what;
        this.responseListener = responseListener;
    }

    @Override public OnResponseListener<T> responseListener() {
        return responseListener;
    }

    @Override public int what() {
        return what;
    }

    public String parseResponseString(Headers responseHeaders, byte[] responseBody) {
        String contentString;
        // A null or zero-length body gives an empty string without touching the headers or
        // EncryptHelper.
        if (responseBody == null || responseBody.length == 0) {
            contentString = "";
        } else {
            // 解析Header和Body。
            String charset = HeaderUtil.parseHeadValue(responseHeaders.getContentType(),
                    "charset", "");
            if (EncryptHelper.getInstance().isEnable() && isDecryptContent) {
                String decryptString = EncryptHelper.getInstance().decrypt(IOUtils.toString
                        (responseBody, charset));
                // When decrypt returns null, the undecrypted text is used instead, so a plain
                // reply still comes through.
                if (decryptString == null) {
                    contentString = IOUtils.toString(responseBody, charset);
                } else {
                    contentString = decryptString;
                }
            } else {
                contentString = IOUtils.toString(responseBody, charset);
            }
        }
        return contentString;
    }


    /**
     * 打印返回的数据
     *
     * @param responseBody
     */
    public void printLog(String responseBody) {
        String s = "";
        // Only methods with a body send parameters worth logging. The Gson form of the parameter
        // container is read through its mSource field. With encryption on, its single params
        // value, the one getSignParams builds, is decrypted back to readable JSON.
        if (getRequestMethod().allowRequestBody()) {
            if (EncryptHelper.getInstance().isEnable()) {
                String params = new Gson().toJson(getParamKeyValues());
                String paramsData = new JsonParser().parse(params).getAsJsonObject().getAsJsonObject
                        ("mSource").getAsJsonArray("params").getAsString();
                s = EncryptHelper.getInstance().decrypt(paramsData).trim();
            } else {
                String params = new Gson().toJson(getParamKeyValues());
                s = new JsonParser().parse(params).getAsJsonObject().getAsJsonObject
                        ("mSource").toString();
            }
            Log.json("```", getUrl() + ";参数" + s + "**" + responseBody);
        } else {
            Log.json("```", getUrl() + "\n" + responseBody);
        }
    }

}
