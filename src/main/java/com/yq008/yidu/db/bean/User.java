package com.yq008.yidu.db.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.yidu.bean.AppUrl;
import com.yq008.yidu.util.UserHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The current user, kept as one row by UserDao and cached by UserHelper. Screens hold the cached
 * instance, so login data is filled into it in place.
 */
public class User implements Parcelable {
    public String id;               //服务端用户id, null when logged out
    public boolean isLogin;
    public String phone;
    public String pwd;              //MD5 of the password typed at the last manual login
    public String name;
    public String headPic = AppUrl.URL_HEAD_DEFAULT;
    public String push;             //融云用户id
    public String ry_token;         //融云token
    public String serve;            //客服电话
    public String vip = "0";        //"1" vip, "0" not
    public String vip_time = "0";   //unix seconds, "0" never vip
    public String money = "0";
    public String sex = "";         //"1" 男, "0" 女
    public String birthday = "";    //unix seconds
    public String question;         //悬赏金额
    public String question_vip;     //vip悬赏金额
    public String city;
    public String locationCity;
    public String locationProvince;
    public String longitude;
    public String latitude;
    public String coordinate;       //"lat,lng"

    public User() {
    }

    /**
     * Fills the cached user from the login answer's data (pwd and the location are kept), marks it
     * logged in and saves it.
     */
    public static void setLoginData(Context context, MyJsonObject json) throws JSONException {
        User user = UserHelper.getInstance().get(null);
        user.fill(json.getJsonDataObject());
        user.isLogin = true;
        UserHelper.getInstance().saveAndUpdate(user);
    }

    /**
     * Refreshes the cached user's profile from the GetUserInfo answer's data and saves it.
     */
    public static void setUserData(Context context, MyJsonObject json) throws JSONException {
        User user = UserHelper.getInstance().get(null);
        user.fill(json.getJsonDataObject());
        UserHelper.getInstance().saveAndUpdate(user);
    }

    /**
     * Clears the login of the cached user, which every screen holds. context may be null.
     */
    public static void loginOut(Context context) {
        UserHelper.getInstance().loginOut();
    }

    /**
     * A key that is absent or null keeps the current value.
     */
    private void fill(JSONObject data) {
        id = str(data, "id", id);
        phone = str(data, "phone", phone);
        name = str(data, "name", name);
        headPic = str(data, "head", headPic);
        if (TextUtils.isEmpty(headPic)) headPic = AppUrl.URL_HEAD_DEFAULT;
        push = str(data, "push", push);
        ry_token = str(data, "ry_token", ry_token);
        serve = str(data, "serve", serve);
        vip = str(data, "vip", vip);
        vip_time = str(data, "vip_time", vip_time);
        money = str(data, "money", money);
        sex = str(data, "sex", sex);
        birthday = str(data, "birthday", birthday);
    }

    private static String str(JSONObject data, String key, String current) {
        return data.isNull(key) ? current : data.optString(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeByte(this.isLogin ? (byte) 1 : (byte) 0);
        dest.writeString(this.phone);
        dest.writeString(this.pwd);
        dest.writeString(this.name);
        dest.writeString(this.headPic);
        dest.writeString(this.push);
        dest.writeString(this.ry_token);
        dest.writeString(this.serve);
        dest.writeString(this.vip);
        dest.writeString(this.vip_time);
        dest.writeString(this.money);
        dest.writeString(this.sex);
        dest.writeString(this.birthday);
        dest.writeString(this.question);
        dest.writeString(this.question_vip);
        dest.writeString(this.city);
        dest.writeString(this.locationCity);
        dest.writeString(this.locationProvince);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.coordinate);
    }

    /**
     * Mirrors writeToParcel one for one.
     */
    protected User(Parcel in) {
        this.id = in.readString();
        this.isLogin = in.readByte() != 0;
        this.phone = in.readString();
        this.pwd = in.readString();
        this.name = in.readString();
        this.headPic = in.readString();
        this.push = in.readString();
        this.ry_token = in.readString();
        this.serve = in.readString();
        this.vip = in.readString();
        this.vip_time = in.readString();
        this.money = in.readString();
        this.sex = in.readString();
        this.birthday = in.readString();
        this.question = in.readString();
        this.question_vip = in.readString();
        this.city = in.readString();
        this.locationCity = in.readString();
        this.locationProvince = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.coordinate = in.readString();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {return new User(source);}

        @Override
        public User[] newArray(int size) {return new User[size];}
    };
}
