/*
 * Lists data entries made only of String fields; each DataBean is the type that DataAttentionItem
 * takes in setHospitalAttention.
 */
package com.yq008.yidu.databean.my.attention;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataHospitalAttention extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String ua_id;
        public String h_id;
        public String h_name;
        /**
         * Text, not a number; compare the double do_score in DataDoctorAttention.
         */
        public String do_score;
        public String h_logo;
        public String user_id;
        public String newToDay;
        public String ua_time;
    }
}
