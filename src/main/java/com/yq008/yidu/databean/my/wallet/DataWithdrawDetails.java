/*
 * Lists data entries made only of String fields; uw_money, uw_add_time and uw_status arrive as
 * text, so numeric, date or status handling belongs to the code that reads them.
 */
package com.yq008.yidu.databean.my.wallet;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataWithdrawDetails extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String uw_id;
        public String d_id;
        public String uw_money;
        public String uw_add_time;
        public String uw_msg;
        public String uw_status;
    }
}
