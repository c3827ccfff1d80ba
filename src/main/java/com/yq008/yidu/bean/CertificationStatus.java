/*
 * String codes "1" to "3" for the three real-name verification states, compared as text rather
 * than numbers.
 */
package com.yq008.yidu.bean;

/**
 * 实名认证状态
 */

public class CertificationStatus {
    public static final String WAIT = "1";
    public static final String FILED = "2";
    public static final String SUCCESS = "3";
}
