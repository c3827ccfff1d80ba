/*
 * Shows the user's questions in a paged list split by two tabs, answered and unanswered. The
 * selected tab sets type_current, which getListData sends as the request's type together with the
 * page, a page size of 10 and the user id. Successful responses are handed to setListData. Tapping
 * a row opens the detail screen with that question's q_id.
 */
package com.yq008.yidu.ui.my.question;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbListBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.my.question.DataQuestion;
import com.yq008.yidu.databinding.MyQuestionBinding;
import com.yq008.yidu.ui.my.question.adapter.MyQuestionAdapter;

public class MyQuestionAct extends AbListBindingAct<MyQuestionBinding, DataQuestion, DataQuestion.DataBean, MyQuestionAdapter>
        implements TabLayout.OnTabSelectedListener {

    /**
     * Starts as "1" to match the first tab, is_answer, which TabLayout selects on its own when it
     * is added.
     */
    private String type_current = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListView(new HorizontalDividerItemDecoration.Builder(this)
                .size(AutoUtils.getHeightSize(30))
                .color(getResources().getColor(R.color.gray_f2))
                .build(), new MyQuestionAdapter(), "暂无数据");
        setLoadMoreEnable();
        // The first load is started here rather than by a tab callback, since the listener is
        // registered only after the first tab was auto-selected.
        onRefresh();
        setOnItemClickListener(new OnItemClickListener<DataQuestion.DataBean, MyQuestionAdapter>() {
            @Override
            public void onItemClick(MyQuestionAdapter adapter, View view, DataQuestion.DataBean item, int position) {
                // MyQuickAnsDetailAct reads this q_id extra to fetch the question detail.
                openActivity(new Intent(MyQuestionAct.this, MyQuickAnsDetailAct.class)
                        .putExtra("q_id", item.q_id));
            }
        });
    }

    private void initView() {
        binding.tabQuestion.setTabMode(TabLayout.MODE_FIXED);
        binding.tabQuestion.addTab(binding.tabQuestion.newTab().setText("已解答").setTag("is_answer"));
        binding.tabQuestion.addTab(binding.tabQuestion.newTab().setText("未解答").setTag("not_answer"));
        binding.tabQuestion.addOnTabSelectedListener(this);
    }

    @Override
    public int setContentView() {
        return R.layout.my_question;
    }

    @Override
    public String setTitle() {
        return "快问";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public void getListData() {
        // Each request carries both the current page from the base list activity and the tab's
        // type, so paging always runs within the selected tab.
        sendBeanPost(DataQuestion.class,
                new ParamsString(API.Method.getUserQuestion)
                        .add("type", type_current)
                        .add("page", getCurrentPage() + "")
                        .add("pagenum", "10")
                        .add("id", user.id),
                new HttpCallBack<DataQuestion>() {
                    @Override
                    public void onSucceed(int what, DataQuestion dataQuestion) {
                        // A failed result is dropped, so the list keeps whatever it showed before.
                        if (dataQuestion.isSuccess()) {
                            setListData(dataQuestion.data);
                        }
                    }
                });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tag check guards the cast; both tabs carry the String tags set in initView.
        if (tab.getTag() instanceof String) {
            switch ((String) tab.getTag()) {
                case "is_answer":
                    type_current = "1";
                    break;
                case "not_answer":
                    type_current = "2";
                    break;
            }
            // type_current is updated before the refresh so any request it starts carries the
            // newly selected type.
            onRefresh();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
