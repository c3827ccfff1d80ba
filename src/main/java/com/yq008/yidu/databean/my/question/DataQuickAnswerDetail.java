/*
 * Holds a single DataBean rather than a list, with String fields for one entry and an answer list
 * whose AnswerBean items each carry their own id, text, time and money Strings.
 */
package com.yq008.yidu.databean.my.question;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataQuickAnswerDetail extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String q_id;
        public String name;
        public String head;
        public String q_img;
        /**
         * q_money and q_residue are Strings, so any arithmetic on them needs parsing first.
         */
        public String q_money;
        public String q_content;
        public String time;
        public String user_id;
        public String q_residue;
        public List<AnswerBean> answer;

        public static class AnswerBean {

            public String qr_id;
            public String d_truename;
            public String dp_name;
            public String dr_content;
            public String dr_time;
            public String dr_money;
            public String dr_zan;
            public String dr_praise;
            public String d_id;
            /**
             * An ordinary String field whose capitalised name is used as it stands; renaming it
             * breaks every reader of the field.
             */
            public String StringTime;
        }
    }
}
