/*
 * Holds a single DataBean rather than a list; it carries three text fields plus a slide list whose
 * items each have id, name, img and url Strings.
 */
package com.yq008.yidu.databean.home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataHomeBanner extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String question;
        public String question_vip;
        public String msg;
        /**
         * Stays null until assigned, so check it before iterating.
         */
        public List<SlideBean> slide;

        public static class SlideBean {

            public String id;
            public String name;
            public String img;
            public String url;
        }
    }
}
