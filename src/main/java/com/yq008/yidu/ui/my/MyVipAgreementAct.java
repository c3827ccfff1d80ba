/*
 * Shows a web page whose URL comes from the launching Intent's "url" extra, below a confirm
 * button. Pressing confirm opens MyVipRangeAct and leaves this page on the stack.
 */
package com.yq008.yidu.ui.my;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbWebAct;

/**
 * 冠医VIP会员服务协议界面
 */
public class MyVipAgreementAct extends AbWebAct implements View.OnClickListener {

    Button confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The button is looked up and given this activity as its listener, so taps arrive at
        // onClick below.
        confirm = (Button) findViewById(R.id.btn_confirm);
        confirm.setOnClickListener(this);
        // initWebView gets the webContent container before the web field is used, so loadUrl runs
        // on the view it prepared.
        initWebView((ViewGroup) findView(R.id.webContent));
        web.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public int setContentView() {
        return R.layout.my_vip_agreement;
    }

    @Override
    public String setTitle() {
        return "冠医VIP会员服务协议";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                openActivity(MyVipRangeAct.class);
                break;
        }
    }
}
