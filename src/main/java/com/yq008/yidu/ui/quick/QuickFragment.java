/*
 * Shows a paged list of quick questions under two tabs, newest and answered, and opens the posting
 * screen from its button. The selected tab's String tag sets the type field ("2" or "1").
 * getListData sends that type with the user id, current page and a page size of 10 to
 * getNewQuestion, and passes a successful result to setListData. The fragment calls onRefresh each
 * time it resumes and after every tab selection that carries a String tag, so the request always
 * uses the type set just before.
 */
package com.yq008.yidu.ui.quick;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbListBindingFragment;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.quick.DataQuickList;
import com.yq008.yidu.databinding.QuickFragmentBinding;
import com.yq008.yidu.ui.my.question.MyQuickAnsDetailAct;
import com.yq008.yidu.ui.quick.adapter.QuickAdapter;

/**
 * 快速问答列表
 */
public class QuickFragment extends AbListBindingFragment<QuickFragmentBinding, DataQuickList, DataQuickList.DataBean, QuickAdapter> implements TabLayout.OnTabSelectedListener {
    /**
     * The initial "2" must match the first tab added. That tab is selected automatically while the
     * listener is not yet attached, so onTabSelected never runs for it.
     */
    private String type = "2";//1已解答 2最新

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFragment(this);
        initView();
    }

    private void initView() {
        // The tags, not the visible texts, are the keys onTabSelected switches on, so a changed
        // tag must be changed there too.
        binding.tab.addTab(binding.tab.newTab().setText("最新的").setTag("new"));
        binding.tab.addTab(binding.tab.newTab().setText("已解答").setTag("is_answer"));
        // Attached after both tabs exist, so the automatic selection of the first tab does not
        // trigger an extra refresh.
        binding.tab.addOnTabSelectedListener(this);
        // The divider is 30 auto-layout width units of gray_f2; the last argument is the text
        // shown when the list is empty.
        initListView(new HorizontalDividerItemDecoration.Builder(activity).size(AutoUtils.getWidthSize(30)).color(getResources().getColor(R.color.gray_f2)).build(), new QuickAdapter(), "暂无数据");
        setLoadMoreEnable();
        setOnItemClickListener(new OnItemClickListener<DataQuickList.DataBean, QuickAdapter>() {
            @Override
            public void onItemClick(QuickAdapter adapter, View view, DataQuickList.DataBean item, int position) {
                // Passes the tapped item's q_id under the extra key "q_id".
                openActivity(new Intent(activity, MyQuickAnsDetailAct.class).putExtra("q_id", item.q_id));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first display and the return from QuickReleaseAct.
        onRefresh();
    }

    @Override
    public int setContentView() {
        return R.layout.quick_fragment;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public void getListData() {
        // The page number is converted to a string because ParamsString values are strings here;
        // the page size stays fixed at "10".
        sendBeanPost(DataQuickList.class, new ParamsString(API.Method.getNewQuestion).add("type", type).add("id", user.id).add("page", getCurrentPage() + "").add("pagenum", "10"), new HttpCallBack<DataQuickList>() {
            @Override
            public void onSucceed(int what, DataQuickList dataQuickList) {
                // On a failed response setListData is not called, so the current list stays as it
                // is.
                if (dataQuickList.isSuccess()) {
                    setListData(dataQuickList.data);
                }
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A tab without a String tag is ignored. An unknown String tag leaves type unchanged but
        // still refreshes.
        if (tab.getTag() instanceof String) {
            switch ((String) tab.getTag()) {
                case "new":
                    type = "2";
                    break;
                case "is_answer":
                    type = "1";
                    break;
            }
            onRefresh();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_quick:
                // The posting screen opens only when isLogin returns true.
                if (isLogin())
                    openActivity(QuickReleaseAct.class);
                break;
        }
    }
}
