/*
 * Shows a doctor's service price options as a row of selectable price chips built from a
 * caller-supplied list. Selection lives in each item's isCheck flag, and getSelectItem reads it
 * back by scanning the list. A chip click works only once a listener has been set with
 * setListener. It clears any checked item, checks the clicked one, reports it to the listener and
 * redraws every row so the chips' selected states match the flags.
 */
package com.yq008.yidu.ui.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.common.DataDoctorServiceDetails;

import java.util.List;

public class CommonDocServicePriceAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Stays null until setListener is called. While it is null, clicks change no flags.
     */
    private OnMyServicePriceListener listener;

    public CommonDocServicePriceAdapter(Context context, List<DataDoctorServiceDetails.DataBean.DsDeadlineBean> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    /**
     * The same list object the caller passed in. Click handling writes isCheck on its items in
     * place.
     */
    private List<DataDoctorServiceDetails.DataBean.DsDeadlineBean> list;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.common_item_doctor_service_price, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            final DataDoctorServiceDetails.DataBean.DsDeadlineBean item = list.get(position);
            // The chip's selected state comes only from the flag, so a rebind always reflects the
            // current selection.
            if (item.isCheck) {
                ((ViewHolder) holder).tv_service_price.setSelected(true);
            } else {
                ((ViewHolder) holder).tv_service_price.setSelected(false);
            }
            // A time of exactly "13" gets the "/1次" suffix. Any other time is written before "月":
            // money 30 with time 3 gives "¥ 30/3月".
            if (item.time.equals("13")) {
                ((ViewHolder) holder).tv_service_price.setText("¥ " + item.money + "/1次");
            } else {
                ((ViewHolder) holder).tv_service_price.setText("¥ " + item.money + "/" + item.time + "月");
            }
            ((ViewHolder) holder).tv_service_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The previous selection is cleared first, so at most one item stays
                        // checked.
                        if (getSelectItem() != null) {
                            getSelectItem().isCheck = false;
                        }
                        // This toggle always leaves the clicked item checked. If it was already
                        // the selected item, the step above just cleared it, so it is set back to
                        // true. Clicking the selected chip therefore reports it again.
                        if (item.isCheck) {
                            item.isCheck = false;
                        } else {
                            item.isCheck = true;
                        }
                        if (listener != null) {
                            // The clicked item is now checked, so getSelectItem returns it,
                            // provided no earlier list entry is checked as well.
                            if (getSelectItem().isCheck) {
                                listener.onClick(getSelectItem());
                            }
                        }
                    }
                    // The whole list is redrawn, because the previously selected chip, which may
                    // be any row, must lose its selected state too.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void setListener(OnMyServicePriceListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_service_price;
        ImageView iv_finish;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_service_price = (TextView) itemView.findViewById(R.id.tv_service_price);
            iv_finish = (ImageView) itemView.findViewById(R.id.iv_finish);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // Each chip is at least a third of the screen width minus 60 scaled units. On a
            // 1080-pixel-wide display that is 360 pixels minus AutoUtils.getWidthSize(60).
            tv_service_price.setMinWidth(wm.getDefaultDisplay().getWidth() / 3 - AutoUtils.getWidthSize(60));
        }
    }

    /**
     * Returns the first item with isCheck set, in list order. Returns null when none is set or
     * when the list is null.
     */
    public DataDoctorServiceDetails.DataBean.DsDeadlineBean getSelectItem() {
        if (list != null) {
            for (DataDoctorServiceDetails.DataBean.DsDeadlineBean bean : list
                    ) {
                if (bean.isCheck) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Receives the item that ends up checked after a chip click.
     */
    public interface OnMyServicePriceListener {
        void onClick(DataDoctorServiceDetails.DataBean.DsDeadlineBean item);
    }
}
