/*
 * Reply for one hospital service: the hospital's name, logo, scores and address; the service's
 * title, price, images, type, term and sales; flags for attention, collection and purchase; and
 * the combo options in hs_combo. Every value is a string, prices and scores included, so "200.00"
 * in hs_money and "4.5" in do_score must be parsed before arithmetic.
 */
package com.yq008.yidu.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataHospitalServiceDetails extends BaseBean {

    /**
     * data : {"attention":"1","collect":"1","buy":"1","do_score":"4.5","h_logo":"/Uploads/2017-05-27/592971b7bc49e.jpg",
     * "h_name":"北京市中日友好医院","h_service":"4.5","hs_id":"1","hs_title":"非时间窗不移植+A期营养支持服务包",
     * "hs_money":"200.00","hs_img":"/Uploads/2017-05-27/592971b7bc49e.jpg","hs_serve_img":"/Uploads/2017-05-27/592971b7bc49e1.jpg",
     * "hs_serve_content":"dddddddd","s_name":"检查","hs_type":"1","hs_time":"90天","hs_outlets":"1","hs_status":"1",
     * "h_id":"1","hs_vip":"1","h_address":"xxxx","h_province":"北京","h_area":"海淀区","h_city":"北京市","hs_sales":"23",
     * "s_id":"1","hs_combo":[{"money":"750","time":"3个月"},{"money":"1400","time":"6个月"}]}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * attention : 1
         * collect : 1
         * buy : 1
         * do_score : 4.5
         * h_logo : /Uploads/2017-05-27/592971b7bc49e.jpg
         * h_name : 北京市中日友好医院
         * h_service : 4.5
         * hs_id : 1
         * hs_title : 非时间窗不移植+A期营养支持服务包
         * hs_money : 200.00
         * hs_img : /Uploads/2017-05-27/592971b7bc49e.jpg
         * hs_serve_img : /Uploads/2017-05-27/592971b7bc49e1.jpg
         * hs_serve_content : dddddddd
         * s_name : 检查
         * hs_type : 1
         * hs_time : 90天
         * hs_outlets : 1
         * hs_status : 1
         * h_id : 1
         * hs_vip : 1
         * h_address : xxxx
         * h_province : 北京
         * h_area : 海淀区
         * h_city : 北京市
         * hs_sales : 23
         * s_id : 1
         * hs_combo : [{"money":"750","time":"3个月"},{"money":"1400","time":"6个月"}]
         */

        public String attention;
        public String collect;
        public String buy;
        public String do_score;
        public String h_logo;
        public String h_name;
        public String h_service;
        public String hs_id;
        public String hs_title;
        /**
         * Price as text with two decimals, for example "200.00"; as strings this does not equal
         * "200", so compare parsed values instead.
         */
        public String hs_money;
        public String hs_img;
        public String hs_serve_img;
        public String hs_serve_content;
        public String s_name;
        public String hs_type;
        /**
         * Free text that includes a unit, 90天 in the sample, not a bare day count.
         */
        public String hs_time;
        public String hs_outlets;
        public String hs_status;
        public String h_id;
        public String hs_vip;
        public String h_address;
        public String h_province;
        public String h_area;
        public String h_city;
        public String hs_sales;
        public String s_id;
        public List<HsComboBean> hs_combo;

        /**
         * Each combo pairs a price with a term, for example 750 for 3个月 and 1400 for 6个月; unlike
         * DsDeadlineBean, it has no isCheck flag and is not Parcelable.
         */
        public static class HsComboBean {
            /**
             * money : 750
             * time : 3个月
             */

            public String money;
            public String time;
        }
    }
}
