package com.yq008.basepro.pay.wxpay;

/**
 * 微信支付配置
 * Remembers what the current WeChat payment is for (the type WxPayApi was given) and the WeChat
 * app id from the server's order reply, for the pay result screen.
 */
public class WxPayConfig {
    private static final WxPayConfig instance = new WxPayConfig();

    private int type;
    private String appId;

    private WxPayConfig() {
    }

    public static WxPayConfig getInstance() {
        return instance;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
