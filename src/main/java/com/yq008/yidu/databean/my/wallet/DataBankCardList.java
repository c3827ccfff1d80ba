/*
 * Lists data entries that are all String fields except for one boolean.
 */
package com.yq008.yidu.databean.my.wallet;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataBankCardList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String ub_id;
        public String ub_bank;
        public String ub_truename;
        public String ub_number;
        public String ub_icon;
        /**
         * The only non-String field; each new instance starts with isCheck false until code sets
         * it.
         */
        public boolean isCheck;
    }
}
