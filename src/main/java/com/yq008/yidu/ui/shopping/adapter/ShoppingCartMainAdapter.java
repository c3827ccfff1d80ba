/*
 * Drives the editable shopping cart, with one row per hospital that has a tick box and a nested
 * list of its services run by ShoppingCartSubAdapter. Ticks live in the isSelect flags of the data
 * beans, which both adapters share. A hospital tick is copied down to every one of its services,
 * while unticking a service clears its hospital's tick. After any tick, quantity change or
 * select-all, the total of every ticked service across the cart is recomputed and passed as text
 * to MoneyAlterListener.money. getSelectData collects the ticked hospitals and services.
 */
package com.yq008.yidu.ui.shopping.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.shopping.DataHosShoppingCart;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartMainAdapter extends RecyclerAdapter<DataHosShoppingCart.DataBean> {
    private List<DataHosShoppingCart.DataBean> data = new ArrayList<>();
    /**
     * Both fields are reassigned on every bind, so they refer only to the helper and sub adapter
     * of the row bound last.
     */
    private RecyclerViewHelper<DataHosShoppingCart.DataBean.HServeBean,ShoppingCartSubAdapter> helper;
    private ShoppingCartSubAdapter adapter;
    /**
     * Optional; every call on it is guarded by a null check, so a cart without a listener just
     * skips the callbacks.
     */
    private MoneyAlterListener listener;

    public ShoppingCartMainAdapter() {
        super(R.layout.item_shopping_cart_main);
    }

    @Override
    protected void convert(final RecyclerViewHolder holder, final DataHosShoppingCart.DataBean item) {
        RecyclerView recyclerView = holder.getView(R.id.rv_list);

        // The box is set both ways because row views are recycled and may still show the previous
        // hospital's state.
        if(item.isSelect){
            holder.getView(R.id.tv_select).setSelected(true);
        }else{
            holder.getView(R.id.tv_select).setSelected(false);
        }
        holder.getView(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.isSelect){
                    item.isSelect = false;
                    holder.getView(R.id.tv_select).setSelected(false);
                }else{
                    item.isSelect = true;
                    holder.getView(R.id.tv_select).setSelected(true);
                }
                // Pushes the new hospital tick onto all its services before the total is computed,
                // so money reflects the change.
                updateSubItem(item);
                if(listener!=null){
                    listener.money(getMoney());
                }
            }
        });
        recyclerView.setFocusableInTouchMode(false);
        ImageLoader.showCircleImage(holder.getView(R.id.iv_head),item.h_logo);
        holder.setText(R.id.tv_name, item.h_name);
        // Each bind builds a new sub adapter over item.h_serve, so after notifyDataSetChanged the
        // nested list reads the service flags as they now stand.
        helper = new RecyclerViewHelper<>();
        helper.setRecyclerView((RecyclerView) holder.getView(R.id.rv_list));
        adapter = new ShoppingCartSubAdapter();
        adapter.setListener(new ShoppingCartSubAdapter.SubAlterListener() {
            @Override
            public void upDateData() {
                if(listener!=null){
                    listener.money(getMoney());
                }
            }

            @Override
            public void parentFalse() {
                item.isSelect = false;
                holder.getView(R.id.tv_select).setSelected(false);
                if(listener!=null){
                    listener.parentFlase();
                }
            }
        });
        helper.setAdapter(adapter);
        helper.setListData(item.h_serve);
        // Service row clicks are forwarded with the sub adapter and position, so the listener can
        // tell which nested list was used.
        helper.setOnItemClickListener(new OnItemClickListener<DataHosShoppingCart.DataBean.HServeBean, ShoppingCartSubAdapter>() {
            @Override
            public void onItemClick(ShoppingCartSubAdapter adapter, View view, DataHosShoppingCart.DataBean.HServeBean item, int position) {
                if(listener!=null){
                    listener.onClick(adapter,view,item,position);
                }
            }
        });
    }

    /**
     * Sets every service of the hospital to match its tick, then rebinds the whole list so the
     * nested rows redraw.
     */
    private void updateSubItem(DataHosShoppingCart.DataBean item) {
        if(item.isSelect){
            for (DataHosShoppingCart.DataBean.HServeBean hServeBean : item.h_serve) {
                hServeBean.isSelect = true;
            }
        }else{
            for (DataHosShoppingCart.DataBean.HServeBean hServeBean : item.h_serve) {
                hServeBean.isSelect = false;
            }
        }
        notifyDataSetChanged();
    }

    public void setListener(MoneyAlterListener listener){
        this.listener = listener;
    }
    /**
     * Callbacks to the cart screen: money gets the formatted total, onClick gets a service row
     * click, and parentFlase reports a hospital unticked by one of its services.
     */
    public interface MoneyAlterListener{
        void money(String money);
        void onClick(ShoppingCartSubAdapter adapter, View view, DataHosShoppingCart.DataBean.HServeBean item, int position);
        void parentFlase();
    }

    /**
     * Returns ticked hospitals with all their services, plus a copy of each hospital that has at
     * least one ticked service, holding only those. The same list object is cleared and refilled on every call.
     */
    public List<DataHosShoppingCart.DataBean> getSelectData(){
        data.clear();
        for (DataHosShoppingCart.DataBean datum : mData) {
            if(datum.isSelect){
                data.add(datum);
            }else{
                List<DataHosShoppingCart.DataBean.HServeBean> serveBeanList = new ArrayList<>();
                for (DataHosShoppingCart.DataBean.HServeBean hServeBean : datum.h_serve) {
                    if(hServeBean.isSelect){
                        serveBeanList.add(hServeBean);
                    }
                }
                if(serveBeanList.size()!=0){
                    // A partly ticked hospital goes in as a copy holding only the ticked services,
                    // so the cart data keeps the unticked ones.
                    DataHosShoppingCart.DataBean selected = new DataHosShoppingCart.DataBean();
                    selected.h_id = datum.h_id;
                    selected.h_logo = datum.h_logo;
                    selected.h_name = datum.h_name;
                    selected.h_serve = serveBeanList;
                    data.add(selected);
                }
            }

        }
        return data;
    }


    /**
     * Applies one tick state to every hospital and service, redraws, and reports the new total;
     * with isCheck false the total becomes "0.00".
     */
    public void setAllSelect(boolean isCheck) {
        for (DataHosShoppingCart.DataBean datum : mData) {
            datum.isSelect = isCheck;
            for (DataHosShoppingCart.DataBean.HServeBean hServeBean : datum.h_serve) {
                hServeBean.isSelect = isCheck;
            }
        }
        notifyDataSetChanged();
        if(listener!=null){
            listener.money(getMoney());
        }
    }

    /**
     * Sums us_number times us_money over every ticked service, whatever its hospital's tick; with
     * no data or no ticks it returns "0.00".
     */
    private String getMoney(){
        float money = 0;
        if(mData!=null){
            for (DataHosShoppingCart.DataBean datum : mData) {
                for (DataHosShoppingCart.DataBean.HServeBean hServeBean : datum.h_serve) {
                    if(hServeBean.isSelect){
                        // Both fields are strings parsed here; for example us_number "2" and
                        // us_money "15.5" add 31.0, shown as "31.00". Text that is not a number
                        // makes valueOf throw NumberFormatException.
                        money += Integer.valueOf(hServeBean.us_number) * Float.valueOf(hServeBean.us_money);
                    }
                }
            }
        }
        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        return decimalFormat.format(money);
    }
}
