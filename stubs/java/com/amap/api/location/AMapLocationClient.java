// Stand-in for AMap's com.amap.api.location.AMapLocationClient: a location device stand-in. The
// real SDK needs a device and a network and never answers here. startLocation reports, on the main
// thread, one fix taken from system properties:
//   location.latitude (default 30.2741), location.longitude (120.1551),
//   location.province (浙江省), location.city (杭州市), location.district (西湖区).
package com.amap.api.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option;
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!started || listener == null) return;
                started = false;
                listener.onLocationChanged(currentFix());
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    private static AMapLocation currentFix() {
        AMapLocation location = new AMapLocation(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(Double.parseDouble(System.getProperty("location.latitude", "30.2741")));
        location.setLongitude(Double.parseDouble(System.getProperty("location.longitude", "120.1551")));
        location.setTime(System.currentTimeMillis());
        location.setAddress(System.getProperty("location.province", "浙江省"),
                System.getProperty("location.city", "杭州市"),
                System.getProperty("location.district", "西湖区"));
        return location;
    }
}
