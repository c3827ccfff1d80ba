// Stand-in for AMap's com.amap.api.location.AMapLocation (location device stand-in): a fix with
// the province/city/district the geocoder would add. Error code 0 means the fix is good.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;
    private String province;
    private String city;
    private String district;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return province;
    }

    /** City name as the geocoder gives it, with its 市 suffix, e.g. 杭州市. */
    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    void setAddress(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }
}
