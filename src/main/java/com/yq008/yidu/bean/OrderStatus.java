/*
 * Order status codes kept as the strings "0" to "4", so comparisons must use equals rather than
 * numeric checks.
 */
package com.yq008.yidu.bean;

/**
 * 订单状态
 */

public class OrderStatus {
    public static final String ALL = "0";
    public static final String WAIT_PAYMENT = "1";
    public static final String WAIT_CONSUMPTION = "2";
    public static final String FINISH = "3";
    public static final String REFUND = "4";
}
