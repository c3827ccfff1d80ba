/*
 * Hosts a web view in the common_webview layout, loading the "url" extra, using the "title" extra
 * as the screen title and adding a back button.
 */
package com.yq008.yidu.ui.common;

import android.os.Bundle;
import android.view.ViewGroup;

import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbWebAct;

public class WebAct extends AbWebAct {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWebView((ViewGroup) findView(R.id.webContent));
        web.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public int setContentView() {
        return R.layout.common_webview;
    }

    @Override
    public String setTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
