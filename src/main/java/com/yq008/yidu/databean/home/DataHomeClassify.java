/*
 * Lists entries in data, each with location text fields, a score held as a String and a nested
 * h_department list of id and name pairs; DataNearHospital has the same shape plus one extra
 * field, m.
 */
package com.yq008.yidu.databean.home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataHomeClassify extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String h_id;
        public String h_name;
        public String h_logo;
        /**
         * One String; splitting it into parts is left to whatever code reads this bean.
         */
        public String h_coordinate;
        /**
         * A String here, while the beans in DataDoctorAttention and DataDoctorCollect hold
         * do_score as a double.
         */
        public String do_score;
        public String h_province;
        public String h_city;
        public String h_area;
        public String h_address;
        public List<HDepartmentBean> h_department;

        public static class HDepartmentBean {

            public String id;
            public String name;
        }
    }
}
