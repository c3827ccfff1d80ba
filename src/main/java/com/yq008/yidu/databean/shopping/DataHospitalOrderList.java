/*
 * Models the data payload of a hospital order list, with one DataBean per order holding hospital,
 * service, amount and rating fields, without Parcel support.
 */
package com.yq008.yidu.databean.shopping;

import com.google.gson.annotations.SerializedName;
import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 医院订单列表
 */

public class DataHospitalOrderList extends BaseBean {

 public DataHospitalOrderList() {
    }
    public List<DataBean> data;

    public static class DataBean {
        public DataBean() {
        }

        public String ho_id;
        public String user_id;
        public String h_id;
        public String s_name;
        public String s_type;
        public String ho_status;
        public String ho_order;
        public String ho_money;
        public String ho_img;
        public String h_logo;        //头像
        public String ho_create_time;
        public String ho_score;
        public String h_name;
        public String isGray;
        public String type;

        /**
         * Gson reads the JSON key "status" into statusX, so renaming this Java field does not
         * change which key it maps to.
         */
        @SerializedName("status")
        public String statusX;
    }
}
