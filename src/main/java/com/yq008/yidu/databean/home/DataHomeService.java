/*
 * Lists data entries, each made of text fields plus one int count.
 */
package com.yq008.yidu.databean.home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataHomeService extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String hs_id;
        public String hs_type;
        public String s_name;
        public String hs_title;
        public String h_name;
        public String hs_img;
        /**
         * hs_money and hs_sales are Strings, so any arithmetic on them needs parsing first.
         */
        public String hs_money;
        public String hs_sales;

        /**
         * An int, so it reads 0 when never assigned; DataServiceCollect declares a field with the
         * same name as a String.
         */
        public int hs_outlets;

    }
}
