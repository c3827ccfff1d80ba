// Stand-in for AMap's com.amap.api.location.AMapLocationClientOption (location device stand-in).
package com.amap.api.location;

public class AMapLocationClientOption {
    private boolean onceLocationLatest;

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
        return this;
    }
}
