/*
 * Draws each service in one hospital's cart section, with a tick box and plus and minus buttons
 * for its quantity. Ticks and quantity edits are written straight into the shared HServeBean.
 * SubAlterListener tells the owning hospital row what changed: upDateData after any change so the
 * total can be recomputed, and parentFalse when a service is unticked.
 */
package com.yq008.yidu.ui.shopping.adapter;

import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.shopping.DataHosShoppingCart;

public class ShoppingCartSubAdapter extends RecyclerAdapter<DataHosShoppingCart.DataBean.HServeBean> {
    private SubAlterListener listener;
    public ShoppingCartSubAdapter() {
        super(R.layout.item_shopping_cart_sub);
    }

    /**
     * Only compared for equality in setNumber to tell plus from minus; any other type leaves the
     * count unchanged.
     */
    private final int ADD_TYPE = 0xFF01;
    private final int REDUCE_TYPE = 0xFF02;
    @Override
    protected void convert(final RecyclerViewHolder holder, final DataHosShoppingCart.DataBean.HServeBean item) {
        if(item.isSelect){
            holder.getView(R.id.tv_select).setSelected(true);
        }else{
            holder.getView(R.id.tv_select).setSelected(false);
        }
        holder.getView(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unticking reports parentFalse before upDateData, so the hospital tick is cleared
                // before the total is recalculated.
                if(item.isSelect){
                    item.isSelect = false;
                    holder.getView(R.id.tv_select).setSelected(false);
                    if(listener!=null){
                        listener.parentFalse();
                    }
                }else{
                    item.isSelect = true;
                    holder.getView(R.id.tv_select).setSelected(true);
                }
                if(listener!=null){
                    listener.upDateData();
                }
            }
        });
        // The quantity is shown as the bare number because setNumber parses this text back.
        holder.setText(R.id.tv_title,item.hs_title)
                .setText(R.id.tv_service_name,item.s_name)
                .setText(R.id.tv_now_price,"¥ "+item.us_money)
                .setText(R.id.tv_number,item.us_number);
        holder.getView(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNumber(holder,item,ADD_TYPE);
            }
        });
        holder.getView(R.id.tv_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNumber(holder,item,REDUCE_TYPE);
            }
        });
        ImageLoader.showImage(holder.getView(R.id.iv_head),item.hs_img.split(",")[0]);
    }

    /**
     * Reads the count from the TextView rather than the bean, steps it, and writes it to both. The
     * count stays between 1 and 100: 3 plus becomes 4, 100 plus stays 100, and 1 minus stays 1.
     * Text that is not an integer makes valueOf throw.
     */
    public void setNumber(RecyclerViewHolder holder,DataHosShoppingCart.DataBean.HServeBean item, int type){
        TextView number = (TextView)holder.getView(R.id.tv_number);
        int num = Integer.valueOf(number.getText().toString().trim());
        if(type == ADD_TYPE){
            if(num<=99){
                num++;
            }
        }else if(type == REDUCE_TYPE){
            if(num>1){
                num--;
            }
        }
        item.us_number = num +"";
        number.setText(""+num);
        // The total is refreshed even when the count did not change.
        if(listener!=null){
            listener.upDateData();
        }
    }

    public void setListener(SubAlterListener listener){
        this.listener = listener;
    }
    public interface SubAlterListener{
        void parentFalse();
        void upDateData();
    }
}
