/*
 * Evaluation reply for a doctor: data.num holds the review totals split into all, good, center and
 * poor, and data.content holds one entry per review. In the sample, all and good are 1 and the
 * rest are 0.
 */
package com.yq008.yidu.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataDoctorEvaluate extends BaseBean {

    /**
     * data : {"num":{"all":"1","good":"1","center":"0","poor":"0"},"content":[{"do_evaluation":"fff","do_review_time":"1511417245","do_score":"5","head":"/Uploads/2017-05-27/592971b7bc49e.jpg"}]}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * num : {"all":"1","good":"1","center":"0","poor":"0"}
         * content : [{"do_evaluation":"fff","do_review_time":"1511417245","do_score":"5","head":"/Uploads/2017-05-27/592971b7bc49e.jpg"}]
         */

        public NumBean num;
        public List<ContentBean> content;

        /**
         * Counts arrive as strings such as "1", so they must be parsed before adding or comparing
         * them.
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
             * name appears in the class but not in the sample entry above.
             */
            public String name;
            public String head;
        }
    }
}
