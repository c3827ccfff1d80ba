/*
 * Collects the web pages the app points to; each address is URL_BASE followed by a path, and the
 * graphic pages differ only in their id parameter.
 */
package com.yq008.yidu.bean;

/**
 * App的URL
 */

public class AppUrl {
    public static String URL_BASE = "https://www.backend.example";

    public static String URL_LAST = "/Home/User/index";
    /**
     * Joined once when the class loads, so reassigning URL_BASE or URL_LAST later leaves this
     * value unchanged.
     */
    public static String URL_INDEX = URL_BASE + URL_LAST;

    public static String URL_AGREEMENT = URL_BASE + "/Home/Web/graphic?id=3"; //用户协议
    public static String URL_VIP = URL_BASE + "/Home/Web/graphic?id=5"; //VIP介绍
    public static String URL_QUICKRELEASE = URL_BASE + "/Home/Web/graphic?id=7"; //VIP快速发布
    public static String URL_VIP_SHOPPING = URL_BASE + "/Home/Web/graphic?id=6"; //VIP购物

    public static String URL_HEAD_DEFAULT = URL_BASE + "/Public/Home/img/Head.png";
}
