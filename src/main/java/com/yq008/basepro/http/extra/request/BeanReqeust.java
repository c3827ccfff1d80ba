/*
 * Turns a reply body into an instance of the given class with Gson, logging the text first when
 * logging is on. When Gson cannot parse it, a fresh instance of the class is made and treated as a
 * BaseBean, with msg filled from the raw JSON, so callers still get a failed result with a reason.
 */
package com.yq008.basepro.http.extra.request;

import com.google.gson.Gson;
import com.yq008.basepro.http.Headers;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.rest.RestRequest;
import com.yq008.basepro.util.log.Log;

import org.json.JSONObject;

/**
 * http请求消息解析
 */
public class BeanReqeust<T> extends RestRequest<T> {
    private Class<T> clazz;

    public BeanReqeust(Class<T> cls) {
        clazz = cls;
    }

    /**
     * Defaults to POST, unlike the GET default of the URL-only RestRequest constructor.
     */
    public BeanReqeust(String url, Class<T> cls) {
        this(url, RequestMethod.POST, cls);
    }

    public BeanReqeust(String url, RequestMethod method) {
        super(url, method);
    }

    public BeanReqeust(String url, RequestMethod method, Class<T> clazz) {
        super(url, method);
        this.clazz = clazz;
    }


    @Override
    public T parseResponse(Headers headers, byte[] responseBody) {
        String s = parseResponseString(headers, responseBody);
        s = s.trim();
        if (Log.isPrint) super.printLog(s);
        T result = null;

        try {
            result = new Gson().fromJson(s, clazz);
        } catch (Exception e) {
            Log.e(e);
            try {
                result = clazz.newInstance();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                JSONObject jsonObject = new JSONObject(s);
                int status = jsonObject.getInt("status");
                // A server status of 1 with a body that cannot be parsed still counts as a
                // failure: status is forced to 0 so isSuccess returns false.
                if (status == 1) {
                    ((BaseBean) result).status = 0;
                    ((BaseBean) result).msg = "解析数据失败";
                } else {
                    ((BaseBean) result).msg = jsonObject.getString("msg");
                }
            } catch (Exception e1) {
                Log.e(e1);
                ((BaseBean) result).msg = "解析数据失败(1)";
            }
        }
        return result;
    }

}
