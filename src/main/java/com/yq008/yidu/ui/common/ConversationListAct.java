/*
 * Shows the current user's system messages in a paged list, and tapping one opens a detail screen
 * for that message. A radio group switches the screen between this list and a second container.
 * getListData builds each request from the base class's current page and hands a successful result
 * to setListData.
 */
package com.yq008.yidu.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioGroup;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbListBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.common.DataSystemMsg;
import com.yq008.yidu.databinding.CommonConversationlistBinding;
import com.yq008.yidu.ui.common.adapter.ConversationListAdapter;

public class ConversationListAct extends AbListBindingAct<CommonConversationlistBinding, DataSystemMsg, DataSystemMsg.DataBean, ConversationListAdapter> implements RadioGroup.OnCheckedChangeListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        initView();
        // Rows are separated by a divider one auto-scaled unit thick; the string argument is the
        // text for an empty list.
        initListView(new HorizontalDividerItemDecoration.Builder(activity).size(AutoUtils.getWidthSize(1)).build(), new ConversationListAdapter(), "暂无数据");
        setLoadMoreEnable();
        onRefresh();
        setOnItemClickListener(new OnItemClickListener<DataSystemMsg.DataBean, ConversationListAdapter>() {
            @Override
            public void onItemClick(ConversationListAdapter adapter, View view, DataSystemMsg.DataBean item, int position) {
                // The whole item is put into the intent extra "system", so DataBean must be
                // Serializable or Parcelable for this putExtra call to compile.
                openActivity(new Intent(ConversationListAct.this, SystemMsgDetailsAct.class)
                        .putExtra("system", item));
            }
        });
    }

    @Override
    public void getListData() {
        // Pages are requested ten at a time, and the page number is the base class's current page
        // converted to a string.
        sendBeanPost(DataSystemMsg.class, new ParamsString(API.Method.getSystemMsg)
                .add("id", user.id)
                .add("page", getCurrentPage() + "")
                .add("pagenum", "10")
                , new HttpCallBack<DataSystemMsg>() {
                    @Override
                    public void onSucceed(int code, DataSystemMsg dataSystemMsg) {
                        // A response whose isSuccess is false is dropped without updating the list
                        // or showing an error.
                        if (dataSystemMsg.isSuccess()) {
                            setListData(dataSystemMsg.data);
                        }
                    }
                }
        );
    }

    private void initView() {
        binding.rgParent.setOnCheckedChangeListener(this);
    }

    @Override
    public int setContentView() {
        return R.layout.common_conversationlist;
    }

    @Override
    public String setTitle() {
        return "会话列表";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // rb_systems shows the message list and hides flParent, and rb_chat does the reverse. Any
        // other id leaves both views as they are.
        switch (checkedId) {
            case R.id.rb_systems:
                binding.rvList.setVisibility(View.VISIBLE);
                binding.flParent.setVisibility(View.GONE);
                break;
            case R.id.rb_chat:
                binding.rvList.setVisibility(View.GONE);
                binding.flParent.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    /**
     * Only the iv_back id is handled; a click from any other view does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                closeActivity();
                break;

        }
    }
}
