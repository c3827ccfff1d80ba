// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb (sign-in platforms not installed here, so no account is ever stored).
package cn.sharesdk.framework;

public class PlatformDb {
    public String getUserId() {
        return null;
    }
}
