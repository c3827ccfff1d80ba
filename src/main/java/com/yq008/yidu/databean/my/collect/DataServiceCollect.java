/*
 * Lists data entries made only of String fields; DataNearItem reuses this DataBean for its service
 * rows.
 */
package com.yq008.yidu.databean.my.collect;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataServiceCollect extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String uc_id;
        public String user_id;
        public String hs_id;
        public String uc_time;
        public String hs_title;
        public String hs_type;
        public String h_name;
        public String hs_img;
        public String hs_money;
        /**
         * A String here, whereas DataHomeService declares hs_outlets as an int, so code copying
         * between the two must convert.
         */
        public String hs_outlets;
        public String hs_sales;
        public String s_name;
    }
}
