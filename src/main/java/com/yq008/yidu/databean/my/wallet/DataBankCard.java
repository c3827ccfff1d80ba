/*
 * Holds one DataBean, not a list, with four String fields: cardType, bank, icon and cardNumber.
 */
package com.yq008.yidu.databean.my.wallet;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataBankCard extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String cardType;
        public String bank;
        public String icon;
        public String cardNumber;
    }
}
