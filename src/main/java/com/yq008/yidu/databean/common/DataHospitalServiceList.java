/*
 * List reply whose data holds one DataBean per entry, carrying uc_id and uc_time alongside the
 * service's title, price, image, type, hospital name, s_name, sales and user_id.
 */
package com.yq008.yidu.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataHospitalServiceList extends BaseBean {


    /**
     * data : [{"uc_id":"4","uc_time":"1522292257","hs_title":"非时间窗不移植+C期肝损伤支持服务包","hs_money":"380.00",
     * "hs_img":"/Uploads/2017-04-26/5900892f6e2df.jpg","hs_type":"4","h_name":"欧国妇幼","s_name":"检查","hs_sales":"28",
     * "hs_outlets":"1","user_id":"1"}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * uc_id : 4
         * uc_time : 1522292257
         * hs_title : 非时间窗不移植+C期肝损伤支持服务包
         * hs_money : 380.00
         * hs_img : /Uploads/2017-04-26/5900892f6e2df.jpg
         * hs_type : 4
         * h_name : 欧国妇幼
         * s_name : 检查
         * hs_sales : 28
         * hs_outlets : 1
         * user_id : 1
         */

        public String uc_id;
        public String uc_time;
        public String hs_title;
        public String hs_money;
        public String hs_img;
        public String hs_type;
        public String h_name;
        public String s_name;
        public String hs_sales;
        public String user_id;
        /**
         * The only int field; the sample sends it as the quoted "1", while other numbers such as
         * hs_money stay strings.
         */
        public int hs_outlets;
    }
}
