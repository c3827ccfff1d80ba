/*
 * Lists data entries with the same fields as the beans in DataHomeClassify plus one String named
 * m, and a nested h_department list of id and name pairs; this DataBean is the hospital payload
 * that DataNearItem accepts.
 */
package com.yq008.yidu.databean.near;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataNearHospital extends BaseBean {


    public List<DataBean> data;

    public static class DataBean {

        public String h_id;
        public String h_name;
        public String h_logo;
        public String h_coordinate;
        /**
         * The one field that DataHomeClassify.DataBean lacks, so code that reads m cannot take the
         * other bean.
         */
        public String m;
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
