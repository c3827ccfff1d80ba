/*
 * Shared identifiers: two login strings whose values equal their names, and four distinct int
 * codes. Only ON_LOGIN_OUT is final.
 */
package com.yq008.yidu.constants;

/**
 * Action常量
 */

public class Action {
    public static final String ON_LOGIN_OUT = "ON_LOGIN_OUT";

    public static String ON_LOGIN_SUCCESS = "ON_LOGIN_SUCCESS";

    public static int PAY_SUCCESS = 26;
    public static int RECHARGE_SUCCESS = 42;
    //购物车界面
    public static int SHOPPING = 0xff01;
    //充值界面
    public static int RECHARGE = 0xff02;
}
