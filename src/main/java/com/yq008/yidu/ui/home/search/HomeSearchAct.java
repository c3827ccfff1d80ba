/*
 * Lets the user pick a search category, type a query or tap a tag, and opens HomeSearchResultAct
 * with the category code and the text as the "type" and "content" extras. Hot tags come from one
 * getHotSearch request at creation. History tags are reloaded on every resume from SPUtil keys
 * "history0" through "history19". Each history entry is stored as the text, a '&' and the category
 * code, and getHistoryString and getHistoryType split it back at the last '&'. A typed search goes
 * through checkHis, which rewrites the stored keys before opening the results screen.
 */
package com.yq008.yidu.ui.home.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.SPUtil;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.widget.basepopup.listener.OnDismissListener;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.bean.comon.SelectPopupModel;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.home.DataHotSearch;
import com.yq008.yidu.databinding.HomeSearchBinding;
import com.yq008.yidu.ui.common.popupWindow.SelectPopupWindow;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchAct extends AbBindingAct<HomeSearchBinding> {

    /**
     * Stored history entries in key order, each in the form text&code; an entry's index in this
     * list equals the number in its SPUtil key, because keys are both read and written by index.
     */
    private List<String> history = new ArrayList<>();
    private List<DataHotSearch.DataBean> hot = new ArrayList<>();
    /**
     * Category sent by the last tag click or selector choice; typed searches send currentType
     * instead, so a tag click does not change what the next typed search sends.
     */
    private String type = "2";// 1专家 2服务
    private String currentType = "2";// 1专家 2服务

    /**
     * Upper bound on history entries, used both when loading keys in onResume and when checkHis
     * decides whether it may save.
     */
    private int max_count = 20;
    /**
     * Loop-exit flag shared by onResume and checkHis; each resets it to false before its loop.
     */
    private boolean state = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        initView();
        getHotSearch();
    }

    private void initView() {
        // Both adapters wrap the same list objects that getHotSearch and onResume fill in place,
        // so calling notifyDataChanged is enough to redraw the tags.
        binding.hotFlowLayout.setAdapter(new TagAdapter<DataHotSearch.DataBean>(hot) {
            @Override
            public View getView(FlowLayout parent, int position, DataHotSearch.DataBean hot) {
                TextView textView = (TextView) getLayoutInflater().inflate(R.layout.item_home_search, binding.historyFlowLayout, false);
                textView.setText(hot.name);
                return textView;
            }
        });
        binding.historyFlowLayout.setAdapter(new TagAdapter<String>(history) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) getLayoutInflater().inflate(R.layout.item_home_search, binding.historyFlowLayout, false);
                // Only the text part is shown, e.g. "a&b&2" is shown as "a&b".
                textView.setText(getHistoryString(s));
                return textView;
            }
        });
        binding.hotFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The hot item's own type, not the selector's, decides which search the result
                // screen runs.
                type = hot.get(position).type;
                openActivity(new Intent(activity, HomeSearchResultAct.class).putExtra("type", type).putExtra("content", hot.get(position).name));
                return true;
            }
        });
        binding.historyFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {//搜索历史
                type = getHistoryType(history.get(position));
                openActivity(new Intent(activity, HomeSearchResultAct.class).putExtra("type", type).putExtra("content", getHistoryString(history.get(position))));
                return true;
            }
        });

        binding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) binding.etSearchContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    checkHis();
                    return true;
                }
                return false;
            }
        });
    }

    private void getHotSearch() {
        sendBeanPost(DataHotSearch.class, new ParamsString(API.Method.getHotSearch), new HttpCallBack<DataHotSearch>() {
            @Override
            public void onSucceed(int what, DataHotSearch dataHotSearch) {
                // A response that is not a success is ignored, so the hot area stays empty.
                if (dataHotSearch.isSuccess()) {
                    hot.addAll(dataHotSearch.data);
                    binding.hotFlowLayout.getAdapter().notifyDataChanged();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared and reloaded on each resume so that entries saved by checkHis before the results
        // screen opened are shown on return.
        history.clear();
        state = false; // 重置状态
        // Keys are read from history0 upward, stopping at the first empty value or after 20 keys;
        // e.g. if history0 and history1 hold text and history2 is empty, two entries load and
        // history3 is never read.
        for (int i = 0; i < max_count && !state; i++) {
            String savedHistory = SPUtil.getInstance().getString("history" + i, "");
            if (!TextUtils.isEmpty(savedHistory)) {
                history.add(savedHistory);
            } else {
                state = true;
            }
        }
        binding.historyFlowLayout.getAdapter().notifyDataChanged();
    }

    @Override
    public int setContentView() {
        return R.layout.home_search;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                closeActivity();
                break;
            case R.id.tv_search_cancel:
                closeActivity();
                break;
            case R.id.tv_select:
                showMouthWindow();
                break;
            case R.id.tv_clear:
                // Clears the SPUtil store as well as the list, so no history0 key remains and the
                // next onResume loads nothing.
                SPUtil.getInstance().clear();
                history.clear();
                binding.historyFlowLayout.getAdapter().notifyDataChanged();
                break;
        }
    }

    /**
     * Returns the part after the last '&' ("头痛&1" gives "1"), or "" when there is no '&'.
     */
    private String getHistoryType(String his) {
        String itemHis = "";
        if (his.split("&").length > 1) {
            itemHis = his.substring(his.lastIndexOf("&") + 1);
        }
        return itemHis;
    }

    /**
     * Returns the part before the last '&'. An entry with no '&' yields "", not the whole string.
     */
    private String getHistoryString(String his) {
        String itemHis = "";
        // A trailing '&' also yields "": split drops trailing empty strings, so "abc&" splits into
        // one part and fails the length check.
        if (his.split("&").length > 1) {
            itemHis = his.substring(0, his.lastIndexOf("&"));
        }
        return itemHis;

    }

    private void checkHis() {
        // Blank or whitespace-only input neither saves history nor opens the results screen.
        if (TextUtils.isEmpty(binding.etSearchContent.getText().toString().trim())) {
            return;
        }
        state = false;
        // When 20 entries are already held, nothing is saved, but the results screen still opens
        // below.
        if (history.size() < max_count) {
            // Clearing first and then writing keys history0 to historyN-1 keeps the keys
            // contiguous, which the stop-at-first-empty loading in onResume depends on.
            SPUtil.getInstance().clear();
            for (int i = 0; i < history.size() && !state; i++) {
                // Duplicates are matched on the text alone, so searching "fever" under code 1
                // after "fever&2" was saved keeps "fever&2" unchanged.
                if (getHistoryString(history.get(i)).equals(binding.etSearchContent.getText().toString().trim())) {
                    state = true;
                }
            }
            if (!state) {//如果不存在搜索历史中,则存入
                history.add(binding.etSearchContent.getText().toString().trim() + "&" + currentType);
            }
            for (int i = 0; i < history.size(); i++) {
                SPUtil.getInstance().saveString("history" + i, history.get(i));
            }
        }
        // The result screen gets the untrimmed text, while history holds the trimmed text.
        openActivity(new Intent(activity, HomeSearchResultAct.class).putExtra("type", currentType).putExtra("content", binding.etSearchContent.getText().toString()));

    }

    private void showMouthWindow() {
        // Each option's id is the category code later sent as "type": "2" for services, "1" for
        // experts.
        List<SelectPopupModel> data = new ArrayList<>();
        data.add(new SelectPopupModel("2", "服务"));
        data.add(new SelectPopupModel("1", "专家"));
        SelectPopupWindow selectPopupWindow = new SelectPopupWindow(activity, SelectPopupWindow.BLACK_BG);
        // The popup is as wide as the selector label it drops down from.
        selectPopupWindow.setWidth(binding.tvSelect.getWidth());
        selectPopupWindow.setData(data);

        selectPopupWindow.setListener(new SelectPopupWindow.SelectItemListener() {
            @Override
            public void onItemClick(SelectPopupModel model) {
                binding.tvSelect.setText(model.getName());
                type = model.getId();
                // Both fields are set so that the next typed search and the type field match the
                // label just shown.
                currentType = model.getId();
            }
        });
        selectPopupWindow.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                binding.tvSelect.setSelected(false);
            }
        });
        //显示PopuWindow
        selectPopupWindow.showAsDropDown(binding.llStatus, AutoUtils.getWidthSize(20), 1);//20是水平偏移量
        // The selector stays highlighted while the popup is open; the dismiss listener above
        // clears the highlight.
        if (selectPopupWindow.isShowing()) {
            binding.tvSelect.setSelected(true);
        }
    }
}
