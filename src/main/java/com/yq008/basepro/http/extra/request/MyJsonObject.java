/*
 * Adds cached status and msg reads, plus accessors for the "data" key, to a JSONObject built from
 * a reply. status starts at -100001, a marker meaning not yet read; getStauts and isSuccess load
 * it from the "status" key on first use and reuse it after. msg is cached the same way, with null
 * as the marker.
 */
package com.yq008.basepro.http.extra.request;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class MyJsonObject extends JSONObject {
    public int status = -100001;
    public String msg;

    public MyJsonObject() {
        super();
    }

    public MyJsonObject(String json) throws JSONException {
        super(json);
    }

    public MyJsonObject(Map m) {
        super(m);
    }

    public MyJsonObject(JSONObject jo, String[] names) throws JSONException {
        super(jo, names);
    }

    public MyJsonObject(JSONTokener x) throws JSONException {
        super(x);
    }

    public JSONArray getJsonDataArray() throws JSONException {
        return getJSONArray("data");
    }

    public JSONObject getJsonDataObject() throws JSONException {
        return this.getJSONObject("data");
    }

    public String getJsonDataString() throws JSONException {
        return getString("data");
    }

    public int getStauts() throws JSONException {
        if (status != -100001) return status;
        status = getInt("status");
        return status;
    }

    public String getMsg() throws JSONException {
        if (msg != null) return msg;
        msg = getString("msg");
        return msg;
    }

    /**
     * Unlike getStauts, this absorbs a missing or non-int status and reports false; a read value
     * succeeds only when it equals 1, so status 0 gives false.
     */
    public boolean isSuccess() {
        boolean success = true;
        try {
            if (status != -100001) {
                success = status == 1;
            } else {
                status = getInt("status");
                success = status == 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            success = false;
        }
        return success;

    }
}
