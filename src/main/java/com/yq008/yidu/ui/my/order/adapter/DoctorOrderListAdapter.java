/*
 * Binds one doctor order row per item into the shared item_order layout. convert fills the order
 * number, amount, doctor name, hospital, status text, a joined department list and the avatar, and
 * wires the chat link. It then routes on do_status to one helper, which sets only the visibility,
 * text and enabled state of the two action buttons. Both buttons are registered as child click
 * targets, so their taps are handled by a listener outside this adapter.
 */
package com.yq008.yidu.ui.my.order.adapter;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.shopping.DataDoctorOrderList;
import com.yq008.yidu.util.RongIMUtils;

public class DoctorOrderListAdapter extends RecyclerBindingAdapter<DataDoctorOrderList.DataBean> {
    public DoctorOrderListAdapter() {
        super(R.layout.item_order);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataDoctorOrderList.DataBean item) {
        holder.addOnClickListener(R.id.btn_right).addOnClickListener(R.id.btn_left);
        // Reset first: only the waiting-for-consumption helper disables this button, and a
        // recycled row would otherwise keep that disabled state for a different order.
        holder.getView(R.id.btn_left).setEnabled(true);

        holder.setText(R.id.tv_order_number, "订单编号:" + item.do_order)
                .setText(R.id.tv_money, "¥" + item.do_money)
                .setText(R.id.tv_name, item.d_truename)
                .setText(R.id.tv_hospital_name, item.d_hospital)
                .setText(R.id.tv_status, item.type);

        String text = "";
        for (DataDoctorOrderList.DataBean.DDepartmentBean bean : item.d_department) {
            // Each name is followed by the separator, e.g. departments A and B give "A、B、"; the
            // substring below drops the trailing separator to show "A、B".
            text = text + bean.name + "、";
        }
        // With no departments the joined text is empty, and tv_type is cleared.
        holder.setText(R.id.tv_type, TextUtils.isEmpty(text) ? "" : text.substring(0, text.length() - 1));
        ImageLoader.showImage(holder.getView(R.id.iv_pic), item.d_head);
        holder.getView(R.id.tv_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat target id is the prefix plus the doctor id, e.g. d_id 12 opens a
                // private chat with "Doctor12", titled with the doctor's name.
                RongIMUtils.startPrivateChat(mContext, "Doctor" + item.d_id, item.d_truename);
            }
        });
        // Statuses 3 and 4 share one helper, which tells them apart again; a status outside 1 to 5
        // runs no helper and leaves the buttons as the view already had them.
        switch (item.do_status) {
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
    private void initWaitPayment(RecycleBindingHolder holder, ViewDataBinding binding, DataDoctorOrderList.DataBean item) {
        holder.setVisible(R.id.btn_left, true).setVisible(R.id.btn_right, true);
        holder.setText(R.id.btn_left, "取消订单").setText(R.id.btn_right, "去付款");
    }


    //待消费
    private void initWaitConsumption(RecycleBindingHolder holder, ViewDataBinding binding, DataDoctorOrderList.DataBean item) {
        holder.setVisible(R.id.btn_left, true).setVisible(R.id.btn_right, true);
        // The refund button stays tappable unless isGray is exactly "1".
        holder.getView(R.id.btn_left).setEnabled(!item.isGray.equals("1"));
        holder.setText(R.id.btn_left, "申请退款").setText(R.id.btn_right, "查看消费码");
    }

    //已完成
    private void initFinish(RecycleBindingHolder holder, ViewDataBinding binding, DataDoctorOrderList.DataBean item) {
        holder.setVisible(R.id.btn_left, false).setVisible(R.id.btn_right, true);
        // The left button is hidden here, and its text is cleared as well.
        holder.setText(R.id.btn_left, "");
        switch (item.do_status) {
            case "3":
                holder.setText(R.id.btn_right, "未评价");
                break;
            case "4":
                holder.setText(R.id.btn_right, "已评价");
                break;
        }
    }

    //已退款
    private void initRefund(RecycleBindingHolder holder, ViewDataBinding binding, DataDoctorOrderList.DataBean item) {
        holder.setVisible(R.id.btn_left, false).setVisible(R.id.btn_right, false);
    }
}
