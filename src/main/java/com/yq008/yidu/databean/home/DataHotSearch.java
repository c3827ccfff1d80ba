/*
 * Lists data entries, each a name with a type, both held as Strings.
 */
package com.yq008.yidu.databean.home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataHotSearch extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String name;
        public String type;
    }
}
