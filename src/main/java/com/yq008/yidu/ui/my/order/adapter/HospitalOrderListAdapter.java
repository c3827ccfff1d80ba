/*
 * Binds one hospital order row per item into the same item_order layout used for doctor orders,
 * with the same button logic keyed on ho_status instead of do_status. Unlike doctor rows, the type
 * line comes straight from s_type, the picture is the first entry of a comma-separated image list,
 * and the chat link targets the hospital. Button visibility, text and enabled state are set by one
 * helper per status, after convert resets the left button to enabled for recycled rows.
 */
package com.yq008.yidu.ui.my.order.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.shopping.DataHospitalOrderList;
import com.yq008.yidu.util.RongIMUtils;

public class HospitalOrderListAdapter extends RecyclerBindingAdapter<DataHospitalOrderList.DataBean> {
    public HospitalOrderListAdapter() {
        super(R.layout.item_order);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataHospitalOrderList.DataBean item) {
        holder.addOnClickListener(R.id.btn_right).addOnClickListener(R.id.btn_left);
        holder.getView(R.id.btn_left).setEnabled(true);

        holder.setText(R.id.tv_order_number, "订单编号:" + item.ho_order)
                .setText(R.id.tv_money, "¥" + item.ho_money)
                .setText(R.id.tv_name, item.s_name)
                .setText(R.id.tv_status, item.type);
        holder.setText(R.id.tv_type, item.s_type);
        // Only the first comma-separated entry is shown, e.g. "a.jpg,b.jpg" loads "a.jpg"; a value
        // with no comma is used whole.
        ImageLoader.showImage(holder.getView(R.id.iv_pic), item.ho_img.split(",")[0]);
        holder.getView(R.id.tv_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat id is "Hospital" plus h_id, e.g. h_id 5 gives "Hospital5", titled with
                // the hospital name.
                RongIMUtils.startPrivateChat(mContext, "Hospital" + item.h_id, item.h_name);
            }
        });
        switch (item.ho_status) {
            case "1":
                initWaitPayment(holder, binding, item);
                break;
            case "2":
                initWaitConsumption(holder, binding, item);
                break;
            case "3":
            case "4":
                initFinish(holder, binding, item);
                break;
            case "5":
                initRefund(holder, binding, item);
                break;
        }

    }

    //待付款
    private void initWaitPayment(RecycleBindingHolder holder, ViewDataBinding binding, DataHospitalOrderList.DataBean item) {
        holder.setVisible(R.id.btn_left, true).setVisible(R.id.btn_right, true);
        holder.setText(R.id.btn_left, "取消订单").setText(R.id.btn_right, "去付款");
    }

    //待消费
    private void initWaitConsumption(RecycleBindingHolder holder, ViewDataBinding binding, DataHospitalOrderList.DataBean item) {
        holder.setVisible(R.id.btn_left, true).setVisible(R.id.btn_right, true);
        // Disabled only when isGray is "1", which is why convert re-enables the button on every
        // bind.
        holder.getView(R.id.btn_left).setEnabled(!item.isGray.equals("1"));

        holder.setText(R.id.btn_left, "申请退款").setText(R.id.btn_right, "查看消费码");
    }

    //已完成
    private void initFinish(RecycleBindingHolder holder, ViewDataBinding binding, DataHospitalOrderList.DataBean item) {
        holder.setVisible(R.id.btn_left, false).setVisible(R.id.btn_right, true);
        holder.setText(R.id.btn_left, "");
        // Only statuses 3 and 4 reach this helper, so the right button always ends up labelled by
        // one of these two cases.
        switch (item.ho_status) {
            case "3":
                holder.setText(R.id.btn_right, "未评价");
                break;
            case "4":
                holder.setText(R.id.btn_right, "已评价");
                break;
        }
    }

    //已退款
    private void initRefund(RecycleBindingHolder holder, ViewDataBinding binding, DataHospitalOrderList.DataBean item) {
        // Refunded orders hide both action buttons, so the row offers no action.
        holder.setVisible(R.id.btn_left, false).setVisible(R.id.btn_right, false);
    }
}
