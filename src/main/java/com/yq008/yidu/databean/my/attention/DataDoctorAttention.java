/*
 * Lists data entries, each carrying text fields plus two nested lists: d_department of id and name
 * pairs, and ds_deadline of time and money pairs.
 */
package com.yq008.yidu.databean.my.attention;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataDoctorAttention extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String ua_id;
        public String user_id;
        public String ua_time;
        public String d_id;
        public String dp_name;
        /**
         * The one numeric field, a double that reads 0.0 when never assigned;
         * DataHospitalAttention keeps its do_score as a String.
         */
        public double do_score;
        public String d_head;
        public String d_truename;
        public String d_hospital;
        public List<DDepartmentBean> d_department;
        /**
         * Inside each entry, time and money are both Strings.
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
