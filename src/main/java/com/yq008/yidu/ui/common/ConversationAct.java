package com.yq008.yidu.ui.common;

import android.net.Uri;
import android.os.Bundle;

import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.databinding.CommonConversationBinding;

/**
 * 会话界面: the private chat opened by the rong://<package>/conversation/private?targetId=&title=
 * intent. The conversation itself lives in the layout.
 */
public class ConversationAct extends AbBindingAct<CommonConversationBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
    }

    @Override
    public int setContentView() {
        return R.layout.common_conversation;
    }

    @Override
    public String setTitle() {
        // The peer's name comes in the intent's title query parameter.
        Uri data = getIntent().getData();
        return data == null ? null : data.getQueryParameter("title");
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
