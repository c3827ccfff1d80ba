/*
 * Lists data entries of String fields, close to the beans in DataQuestion but adding username,
 * q_money, q_residue and head; every value, q_money included, is held as text.
 */
package com.yq008.yidu.databean.quick;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataQuickList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String q_id;
        public String name;
        public String d_truename;
        public String username;
        public String q_content;
        public String q_money;
        public String q_residue;
        public String status;
        public String time;
        public String head;
        public String rob;
    }
}
