package com.yq008.basepro.applib.action;

/**
 * 公共 app定义相关 action
 */
public class AppAction {
    /**
     * 广播:服务端初始化完成
     */
    public static String ON_SERVER_INITIALIZE_FINISHED = "ON_SERVER_INITIALIZE_FINISHED";

}
