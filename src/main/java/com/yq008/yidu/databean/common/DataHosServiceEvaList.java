/*
 * Evaluation list reply for a hospital service, shaped like the doctor evaluation reply: data.num
 * gives totals for all, good, center and poor, and data.content lists the reviews. It is a
 * distinct class, so values do not pass between the two.
 */
package com.yq008.yidu.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataHosServiceEvaList extends BaseBean {

    /**
     * data : {"num":{"all":1,"good":1,"center":0,"poor":0},"content":[{"do_evaluation":"fff","do_review_time":"1511417245","do_score":"5","head":"/Uploads/2017-05-27/592971b7bc49e.jpg"}]}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * num : {"all":1,"good":1,"center":0,"poor":0}
         * content : [{"do_evaluation":"fff","do_review_time":"1511417245","do_score":"5","head":"/Uploads/2017-05-27/592971b7bc49e.jpg"}]
         */

        public NumBean num;
        public List<ContentBean> content;

        /**
         * The counts are held as strings although the sample shows bare numbers; parse them before
         * doing any arithmetic.
         */
        public static class NumBean {
            /**
             * all : 1
             * good : 1
             * center : 0
             * poor : 0
             */

            public String all;
            public String good;
            public String center;
            public String poor;
        }

        public static class ContentBean {
            /**
             * do_evaluation : fff
             * do_review_time : 1511417245
             * do_score : 5
             * head : /Uploads/2017-05-27/592971b7bc49e.jpg
             */

            public String do_evaluation;
            public String do_review_time;
            public String do_score;
            /**
             * name has no counterpart in the sample entry.
             */
            public String name;
            public String head;
        }
    }
}
