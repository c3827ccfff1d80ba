/*
 * Lists the user's bank cards, lets the user tick cards and delete the ticked ones in one request,
 * and opens the add-card screen. The item click listener flips isCheck on the tapped bean and
 * keeps the list of ub_id strings in step, in either mode. The title-bar text toggles type between
 * normal and editor, which only switches the delete button and the adapter's icons. After a
 * successful delete, or any RESULT_OK return, the selection is cleared and the list is fetched
 * again.
 */
package com.yq008.yidu.ui.my.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBaseHelper;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.my.wallet.DataBankCardList;
import com.yq008.yidu.databinding.MyWalletBankListBinding;
import com.yq008.yidu.ui.my.wallet.adapter.BankCardAdapter;
import com.yq008.yidu.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 银行卡列表
 */
public class MyWalletBankListAct extends AbBindingAct<MyWalletBankListBinding> {

    /**
     * 列表模式：普通 / 编辑
     */
    private static final int normal =0xFF01;

    /**
     * type only ever holds normal or editor, and the switch in addRightTextView flips between the
     * two.
     */
    private static final int editor = 0xFF02;


    /**
     * Owns the RecyclerView, the adapter, the custom empty view and the item clicks;
     * getBankCardList feeds it through setListData.
     */
    private RecyclerViewHelper<DataBankCardList.DataBean,BankCardAdapter> helper;

    private BankCardAdapter adapter;

    private int type = normal;

    private List<String> list = new ArrayList<>(); //选中的银行卡列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        initView();
    }


    private void initView() {
        helper = new RecyclerViewHelper<>(this);
        helper.setCustomEmptyViewProvider(new RecyclerViewBaseHelper.CustomEmptyViewProvider() {
            @Override
            public int getCustomEmptyViewLayout() {
                return R.layout.common_no_bank;
            }
        });
        helper.setRecyclerView(binding.rvBankCard);
        adapter = new BankCardAdapter(false);
        helper.setAdapter(adapter);
        helper.setOnItemClickListener(new OnItemClickListener<DataBankCardList.DataBean, BankCardAdapter>() {
            @Override
            public void onItemClick(BankCardAdapter adapter, View view, DataBankCardList.DataBean dataBean, int position) {
                // The bean's isCheck flag and the id list must change together; this toggle runs
                // whether or not edit mode is on.
                if (dataBean.isCheck){
                    dataBean.isCheck = false;
                    // list holds Strings, so this calls remove(Object) and drops the first equal
                    // id rather than removing by index.
                    list.remove(dataBean.ub_id);
                }else {
                    dataBean.isCheck = true;
                    list.add(dataBean.ub_id);
                }
                // Redraws the whole list so the changed check state is shown.
                adapter.notifyDataSetChanged();
            }
        });
        getBankCardList();//获取银行卡列表
        addRightTextView(); //增加右侧textview

    }

    /**
     * 顶部右侧按钮
     */
    private void addRightTextView() {
        // Declared final so the click listener can change its text.
        final TextView rightView = titleBar.getRightTextView();
        rightView.setText("编辑");
        rightView.setVisibility(View.VISIBLE);
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the mode. Leaving edit mode hides the delete button with
                // INVISIBLE, which keeps its space, and does not clear the selection or isCheck
                // flags.
                switch (type){
                    case normal:
                        rightView.setText("取消");
                        binding.btnDelete.setVisibility(View.VISIBLE);
                        type = editor;
                        adapter.isShowIcon(true);
                        break;
                    case editor:
                        rightView.setText("编辑");
                        binding.btnDelete.setVisibility(View.INVISIBLE);
                        type = normal;
                        adapter.isShowIcon(false);
                        break;
                }
            }
        });
    }

    /**
     * 获取银行卡列表
     */
    private void getBankCardList() {
        sendBeanPost(DataBankCardList.class, new ParamsString(API.Method.bankCardList).add("id",user.id),
                new HttpCallBack<DataBankCardList>() {
                    @Override
                    public void onSucceed(int what, DataBankCardList dataBankCardList) {
                        if (dataBankCardList.isSuccess()){
                            // On a failed response nothing is shown and the list stays as it was.
                            helper.setListData(dataBankCardList.data);
                        }
                    }
                });
    }

    @Override
    public int setContentView() {
        return R.layout.my_wallet_bank_list;
    }

    @Override
    public String setTitle() {
        return "银行卡";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void onClick(View view) {
        switch(view.getId()){
            case R.id.ll_add_bank_card: //添加银行卡
                // The request code is 1, but onActivityResult does not check it; any RESULT_OK
                // return reloads the list.
                openActivityForResult(1,MyWalletAddBankAct.class);
                break;
            case R.id.btn_delete: //删除操作
                deleteBank();
                break;
        }
    }

    /**
     * 删除银行卡
     */
    private void deleteBank() {
        // With nothing ticked, no request is sent and no message is shown.
        if (list.size() != 0 ){
            // All ticked ids are joined by StringUtils.stringListToString into one ub_id value, so
            // one request deletes every selected card.
            String bankId = StringUtils.stringListToString(list);
            sendJsonObjectPost(new ParamsString(API.Method.delBankCard).add("ub_id",bankId),
                    new HttpCallBack<MyJsonObject>() {
                        @Override
                        public void onSucceed(int what, MyJsonObject json) {
                            try {
                                if (json.isSuccess()){
                                    MyToast.showOk(json.getMsg());
                                    // Cleared before reloading, so ids of deleted cards are not
                                    // sent again with the next delete.
                                    list.clear();
                                    getBankCardList();
                                }else {
                                    MyToast.showError(json.getMsg());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked; the selection is cleared because the reload replaces the
        // beans that held isCheck.
        if (resultCode == RESULT_OK){ //添加银行卡之后返回
            list.clear();
            getBankCardList();
        }
    }
}
