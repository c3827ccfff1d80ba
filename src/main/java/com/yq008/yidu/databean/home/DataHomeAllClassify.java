/*
 * Holds a two-level tree of id and name pairs: data lists the top entries, and each top entry
 * lists its child entries in son.
 */
package com.yq008.yidu.databean.home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataHomeAllClassify extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String name;
        /**
         * Stays null until assigned, so check it before iterating over the child entries.
         */
        public List<SonBean> son;

        public static class SonBean {

            public String id;
            public String name;
        }
    }
}
