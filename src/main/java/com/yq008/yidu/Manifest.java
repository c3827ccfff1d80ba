/*
 * Keeps a custom permission name as a string constant in a nested permission class.
 */
package com.yq008.yidu;

public final class Manifest {
  public static final class permission {
    /**
     * 接受极光推送权限
     */
    public static final String JPUSH_MESSAGE = "com.yq008.yidu.sufferer.permission.JPUSH_MESSAGE";
  }
}
