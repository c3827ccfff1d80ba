/*
 * Shows one system message received as the Parcelable "system" extra, with its content and its
 * time formatted by DateUtils.timedate. The extra has to be present, because initView reads its
 * fields directly.
 */
package com.yq008.yidu.ui.common;

import android.os.Bundle;

import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.databean.common.DataSystemMsg;
import com.yq008.yidu.databinding.SystemMsgDetailsBinding;
import com.yq008.yidu.util.DateUtils;

public class SystemMsgDetailsAct extends AbBindingAct<SystemMsgDetailsBinding> {

    private DataSystemMsg.DataBean data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        data = getIntent().getParcelableExtra("system");
        binding.tvContent.setText(data.sm_content);
        binding.tvTime.setText(DateUtils.timedate(data.sm_time));

    }

    @Override
    public int setContentView() {
        return R.layout.system_msg_details;
    }

    @Override
    public String setTitle() {
        return "消息详情";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
