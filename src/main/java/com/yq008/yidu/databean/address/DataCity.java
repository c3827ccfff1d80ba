/*
 * Middle level of the address tree: its son holds DataArea leaves whose area_pid equals this
 * area_id, as the sample shows with 1.
 */
package com.yq008.yidu.databean.address;

import java.util.List;

public class DataCity {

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
    public List<DataArea> son;

    public boolean isCheck;
}
