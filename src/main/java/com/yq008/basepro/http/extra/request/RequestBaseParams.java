/*
 * Wraps a request's parameters in an envelope. Time, platform "2", version code, IMEI (under the
 * sign key) and method go at the top level. The other parameters become a JSON string under data.
 * The whole envelope is sent as one params field, encrypted when EncryptHelper is enabled. Version
 * code and IMEI are fetched from AppHelper once and then cached.
 */
package com.yq008.basepro.http.extra.request;

import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;
import com.yq008.basepro.http.extra.EncryptHelper;
import com.yq008.basepro.util.AppHelper;

import java.util.Map;

/**
 * 对http请求时服务器需要的基础请求信息
 */
public class RequestBaseParams implements IRequestBaseParams {
    String imei;
    String version;

    @Override
    public Map<String, String> getSignParams( Map<String, String> params) {
        String time = System.currentTimeMillis() + "";


        ArrayMap paramsSend = new ArrayMap<String, String>();
        paramsSend.put("time", time);
        paramsSend.put("plat", "2");
        paramsSend.put("version", getVersionCode());
        paramsSend.put("sign", getIMEI());
        paramsSend.put("method", params.get(Params.METHOD));
        // method is removed so it is not repeated inside data, then written back after
        // serializing, so the caller's map keeps its method entry.
        params.remove("method");

        paramsSend.put("data", new Gson().toJson(params));

        params.put("method", (String) paramsSend.get(Params.METHOD));

        ArrayMap<String, String> result = new ArrayMap<>();
        if (EncryptHelper.getInstance().isEnable()) {
            String encrypt = EncryptHelper.getInstance().encrypt(new Gson().toJson(paramsSend));
            result.put("params", encrypt);
        } else {
            result.put("params", new Gson().toJson(paramsSend));
        }

        return result;
    }

    public String getVersionCode() {
        if (version != null) return version;
        version = AppHelper.getInstance().getVersionCode() + "";
        return version;
    }

    public String getIMEI() {
        if (imei != null) return imei;
        imei = AppHelper.getInstance().getIMEI();
        return imei;
    }
}
