// Stand-in for ShareSDK's cn.sharesdk.wechat.friends.Wechat platform name (WeChat is not installed here).
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
