/*
 * Carries the payload of a payment-order response: an order number, body text, title, money amount
 * and return path, all held as strings.
 */
package com.yq008.yidu.databean.shopping;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataAliPayOrder extends BaseBean {

    public DataBean data;

    public DataAliPayOrder() {
    }

    public static class DataBean {

        public String ordernum;
        public String body;
        public String title;
        public String money;
        public String returnpath;

        public DataBean() {
        }
    }

}
