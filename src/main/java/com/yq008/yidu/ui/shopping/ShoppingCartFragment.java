/*
 * Shows the signed-in user's cart, reloading it from the server on every resume. It lets the user
 * select entries, switch between pay mode and edit mode, and delete or check out the selection.
 * Selection and the running total live in ShoppingCartMainAdapter, which reports totals and
 * unchecked parents back through MoneyAlterListener. Checkout first posts the selected quantities
 * with their us_ids to setShoppingNum, and only on success opens HospitalOrderPayAct with the
 * selected entries and type "shoppingCart". Deleting posts the joined us_ids, then reloads the
 * list.
 */
package com.yq008.yidu.ui.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingFragment;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.shopping.DataHosShoppingCart;
import com.yq008.yidu.databinding.ShoppingCartFragmentBinding;
import com.yq008.yidu.ui.common.HospitalServiceDetailsAct;
import com.yq008.yidu.ui.shopping.adapter.ShoppingCartMainAdapter;
import com.yq008.yidu.ui.shopping.adapter.ShoppingCartSubAdapter;

import java.util.ArrayList;

import org.json.JSONException;

public class ShoppingCartFragment extends AbBindingFragment<ShoppingCartFragmentBinding>
        implements ShoppingCartMainAdapter.MoneyAlterListener {
    private RecyclerViewHelper<DataHosShoppingCart.DataBean, ShoppingCartMainAdapter> helper;
    /**
     * Two mode markers for the title-bar button; type holds whichever is current and starts in pay
     * mode.
     */
    private final int DEFAULT_TYPE = 65281;
    private final int EDIT_TYPE = 65282;
    private int type = DEFAULT_TYPE;
    /**
     * Mirrors the all-select indicator; it is reset whenever the list reloads or the adapter calls
     * parentFlase.
     */
    boolean isAllCheck = false;
    private ShoppingCartMainAdapter adapter;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFragment(this);

        initView();
    }

    private void initView() {
        binding.rvList.setHasFixedSize(true);    //RecyclerView大小固定，不随子项内容变化
        helper = new RecyclerViewHelper<>();
        helper.setRecyclerView(binding.rvList);
        helper.setEmptyMessage("暂无数据");
        adapter = new ShoppingCartMainAdapter();
        adapter.setListener(this);
        helper.setAdapter(adapter);
        helper.setItemDecoration(
                new HorizontalDividerItemDecoration.Builder(activity).size(AutoUtils.getHeightSize(30)).color(getResources().getColor(R.color.gray_f2)).build()
        );
        binding.titleBar.setTitle("购物车");
        // Each tap flips between the two modes. Edit mode hides the total and pay button and shows
        // delete; pay mode restores them. The button text names the mode the next tap leads to.
        binding.titleBar.setRightText("编辑").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == DEFAULT_TYPE) {
                    binding.titleBar.setRightText("完成");
                    binding.tvMoney.setVisibility(View.GONE);
                    binding.btnPay.setVisibility(View.GONE);
                    binding.tvDelete.setVisibility(View.VISIBLE);
                    type = EDIT_TYPE;
                } else if (type == EDIT_TYPE) {
                    binding.titleBar.setRightText("编辑");
                    binding.tvMoney.setVisibility(View.VISIBLE);
                    binding.btnPay.setVisibility(View.VISIBLE);
                    binding.tvDelete.setVisibility(View.GONE);
                    type = DEFAULT_TYPE;
                }
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading in onResume means that returning from the order or details screen shows the
        // server's current cart.
        getShoppingCarList();
    }


    private void getShoppingCarList() {
        sendBeanPost(DataHosShoppingCart.class, new ParamsString(API.Method.getShoppingCarList)
                .add("id", user.id), new HttpCallBack<DataHosShoppingCart>() {
            @Override
            public void onSucceed(int what, DataHosShoppingCart dataHosShoppingCart) {
                // A fresh list drops any selection, so the all-select state and total text are
                // reset to match; a failed reply leaves the old list and state as they were.
                if (dataHosShoppingCart.isSuccess()) {
                    helper.setListData(dataHosShoppingCart.data);
                    isAllCheck = false;
                    binding.tvAllSelect.setSelected(false);
                    binding.tvMoney.setText("总价 :¥ 0.00");
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.shopping_cart_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // Quantities are joined in the same nested order getUsId uses, so the n-th number
                // pairs with the n-th us_id. Example: selected serves (us_id 11, us_number 2) and
                // (us_id 12, us_number 1) send us_id "11,12" and num "2,1". An empty selection
                // sends nothing.
                if (adapter != null && adapter.getSelectData().size() != 0) {
                    //结算
                    String num = "";
                    if (adapter != null) {
                        for (DataHosShoppingCart.DataBean dataBean : adapter.getSelectData()) {
                            for (DataHosShoppingCart.DataBean.HServeBean hServeBean : dataBean.h_serve) {
                                num = num + hServeBean.us_number + ",";
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(num)) {
                        num = num.substring(0, num.length() - 1);
                    }
                    setShoppingNum(getUsId(), num);
                }
                break;
            case R.id.tv_all_select:
                // Both branches flip isAllCheck and push the new value to the indicator and the
                // adapter, so taps alternate between select-all and clear-all.
                if (!isAllCheck) {
                    isAllCheck = isAllCheck ? false : true;
                    binding.tvAllSelect.setSelected(isAllCheck);
                    adapter.setAllSelect(isAllCheck);
                } else {
                    isAllCheck = isAllCheck ? false : true;
                    binding.tvAllSelect.setSelected(isAllCheck);
                    adapter.setAllSelect(isAllCheck);
                }
                break;
            case R.id.tv_delete:
                if (adapter != null)
                    deleteData();
                break;
        }
    }

    /**
     * Comma-joins the us_id of every serve in the adapter's selected entries and trims the
     * trailing comma; an empty selection yields the empty string.
     */
    private String getUsId() {
        String us_id = "";
        if (adapter != null) {
            for (DataHosShoppingCart.DataBean dataBean : adapter.getSelectData()) {
                for (DataHosShoppingCart.DataBean.HServeBean hServeBean : dataBean.h_serve) {
                    us_id = us_id + hServeBean.us_id + ",";
                }
            }
        }

        if (!TextUtils.isEmpty(us_id)) {
            us_id = us_id.substring(0, us_id.length() - 1);
        }
        return us_id;
    }

    public void deleteData() {
        deleteShopping(getUsId());
    }

    /**
     * The selection handed to the pay screen is read when the reply arrives, so it is whatever the
     * adapter holds at that moment.
     */
    private void setShoppingNum(String us_id, String num) {
        sendJsonObjectPost(new ParamsString(API.Method.setShoppingNum).add("num", num).add("us_id", us_id),
                new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int what, MyJsonObject myJsonObject) {
                        if (myJsonObject.isSuccess()) {
                            openActivity(
                                    new Intent(activity, HospitalOrderPayAct.class).putParcelableArrayListExtra
                                            ("shopping", (ArrayList) adapter.getSelectData()).putExtra("type", "shoppingCart")
                            );
                        }
                    }
                });
    }

    /**
     * A JSONException while reading the reply still reloads the list, so the screen shows the
     * server's cart either way.
     */
    private void deleteShopping(String us_id) {
        sendJsonObjectPost(new ParamsString(API.Method.DelShopping).add("us_id", us_id),
                new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int what, MyJsonObject myJsonObject) {
                        try {
                            if (myJsonObject.isSuccess()) {
                                MyToast.showOk(myJsonObject.getMsg());
                                getShoppingCarList();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            getShoppingCarList();
                        }
                    }
                });
    }

    @Override
    public void money(String money) {
        binding.tvMoney.setText("总价 :¥ " + money);
    }

    @Override
    public void parentFlase() {
        isAllCheck = false;
        binding.tvAllSelect.setSelected(false);
    }

    @Override
    public void onClick(ShoppingCartSubAdapter adapter, View view, DataHosShoppingCart.DataBean.HServeBean item, int position) {

        openActivity(new Intent(activity, HospitalServiceDetailsAct.class)
                .putExtra("hs_id", item.hs_id));
    }
}
