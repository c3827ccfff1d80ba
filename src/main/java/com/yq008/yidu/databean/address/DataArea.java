/*
 * Leaf of the address tree with no son list; isCheck is a local selection flag absent from the
 * server sample.
 */
package com.yq008.yidu.databean.address;

public class DataArea {

    /**
     * area_id : 2
     * area_level : 3
     * area_pid : 1
     * area_district : 海淀区
     */

    public String area_id;
    public String area_level;
    public String area_pid;
    public String area_district;

    public boolean isCheck;
}
