/*
 * Lists data entries made only of String fields; status and time are raw text, so mapping or date
 * parsing is left to the code that reads them.
 */
package com.yq008.yidu.databean.my.question;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataQuestion extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String q_id;
        public String q_content;
        public String d_truename;
        public String name;
        public String status;
        public String time;
        public String rob;
    }
}
