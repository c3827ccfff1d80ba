/*
 * Base for parsed replies; only status 1 counts as success, so the default 0 fails.
 */
package com.yq008.basepro.http.extra.request;

import android.databinding.BaseObservable;

/**
 * http请求消息解析基类
 *
 */

public class BaseBean extends BaseObservable {
    public int status = 0;
    public String msg;

    public boolean isSuccess() {
        return status == 1;
    }
}
