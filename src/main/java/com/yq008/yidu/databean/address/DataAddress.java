/*
 * Top-level reply for the address tree: a status code and a list of ResultBean entries, each with
 * its own id, level and parent id plus child regions in son.
 */
package com.yq008.yidu.databean.address;

import java.util.List;

public class DataAddress {

    /**
     * code : Y0000
     * result : [{"area_id":"1","area_level":"2","area_pid":"0","area_district":"北京","son":[{"area_id":"2","area_level":"3","area_pid":"1","area_district":"海淀区"}]}]
     */

    public String code;
    public List<ResultBean> result;

    public static class ResultBean {
        /**
         * area_id : 1
         * area_level : 2
         * area_pid : 0
         * area_district : 北京
         * son : [{"area_id":"2","area_level":"3","area_pid":"1","area_district":"海淀区"}]
         */

        public String area_id;
        public String area_level;
        public String area_pid;
        public String area_district;
        /**
         * Children are read as DataProvince objects, whose own son lists hold DataCity entries, so
         * the nesting continues below them.
         */
        public List<DataProvince> son;
    }
}
