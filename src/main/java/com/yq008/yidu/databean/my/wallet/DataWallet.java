/*
 * Lists data entries made only of String fields; ur_money and ur_type are kept as text, so parsing
 * or comparing them is left to the caller.
 */
package com.yq008.yidu.databean.my.wallet;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataWallet extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String ur_id;
        public String ur_name;
        public String ur_time;
        public String ur_money;
        public String ur_type;
        public String user_id;
    }
}
