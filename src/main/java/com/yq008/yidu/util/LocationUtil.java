/*
 * Wraps one shared AMap location client behind static calls.
 */
package com.yq008.yidu.util;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationUtil {
    private static AMapLocationClient locationClient = null;

    /**
     * The client is created only on the first call; later calls are ignored, even with another
     * context. The other methods use the field directly, so init must run before setConfig,
     * setListener, start or stop.
     */
    public static void init(Context context) {
        if (locationClient == null)
            locationClient = new AMapLocationClient(context);
    }

    public static void setConfig(AMapLocationClientOption option) {
        locationClient.setLocationOption(option);
    }

    public static void setListener(AMapLocationListener locationListener) {
        locationClient.setLocationListener(locationListener);
    }

    public static void start() {
        locationClient.startLocation();
    }

    public static void stop() {
        locationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
    }
}
