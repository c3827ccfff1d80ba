/*
 * Lists data entries shaped like the beans in DataDoctorAttention, but with uc_id in place of
 * ua_id and an extra d_adept String; DataNearItem reuses this DataBean for its doctor rows.
 */
package com.yq008.yidu.databean.my.collect;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataDoctorCollect extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String uc_id;
        public String user_id;
        public String d_id;
        public String ua_time;
        public String dp_name;
        public String d_head;
        public String d_truename;
        public String d_hospital;
        /**
         * A double that defaults to 0.0 when unset, unlike the String score fields in the hospital
         * beans.
         */
        public double do_score;
        public String d_adept;
        public List<DDepartmentBean> d_department;
        /**
         * Each entry pairs a time String with a money String.
         */
        public List<DsDeadlineBean> ds_deadline;

        public static class DDepartmentBean {

            public String id;
            public String name;
        }

        public static class DsDeadlineBean {

            public String time;
            public String money;
        }
    }
}
