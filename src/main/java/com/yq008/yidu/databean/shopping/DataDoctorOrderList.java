/*
 * Models the data payload of a doctor order list: one DataBean per order, each with doctor details
 * and a list of departments, with no Parcel support.
 */
package com.yq008.yidu.databean.shopping;

import com.google.gson.annotations.SerializedName;
import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 医生订单列表
 */

public class DataDoctorOrderList extends BaseBean {

    public List<DataBean> data;

    public DataDoctorOrderList() {
    }

    public static class DataBean {
        public DataBean() {
        }

        public String do_id;
        public String user_id;
        public String d_id;
        public String do_status;
        public String do_order;
        public String do_money;
        public String do_create_time;
        public String do_score;
        public String d_hospital;
        public String d_head;
        public String d_truename;
        public String dp_name;
        public String d_ry_token;
        public String type;
        public String isGray;
        public List<DDepartmentBean>  d_department;

        /**
         * Gson fills this field from the JSON key "status", so the Java name statusX differs from
         * the key it reads.
         */
        @SerializedName("status")
        public String statusX;

        public static class DDepartmentBean {

            public String id;
            public String name;

        }
    }

}
