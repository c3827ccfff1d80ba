/*
 * Top level of the province, city and area tree. Each level links down through son, and a child's
 * area_pid equals its parent's area_id. In the sample, province 110000 has cities 110100 and
 * 110200, and city 110100 has areas from 110101 onward, each with area_pid 110100. area_level
 * counts 1, 2 and 3 from province to area.
 */
package com.yq008.yidu.databean.address;

import java.util.List;

public class DataProvince {


    /**
     * area_id : 110000
     * area_level : 1
     * area_pid : 0
     * area_district : 北京市
     * son : [{"area_id":"110100","area_level":"2","area_pid":"110000","area_district":"北京市","son":[{"area_id":"110101","area_level":"3","area_pid":"110100","area_district":"东城区"},{"area_id":"110102","area_level":"3","area_pid":"110100","area_district":"西城区"},{"area_id":"110105","area_level":"3","area_pid":"110100","area_district":"朝阳区"},{"area_id":"110106","area_level":"3","area_pid":"110100","area_district":"丰台区"},{"area_id":"110107","area_level":"3","area_pid":"110100","area_district":"石景山区"},{"area_id":"110108","area_level":"3","area_pid":"110100","area_district":"海淀区"},{"area_id":"110109","area_level":"3","area_pid":"110100","area_district":"门头沟区"},{"area_id":"110111","area_level":"3","area_pid":"110100","area_district":"房山区"},{"area_id":"110112","area_level":"3","area_pid":"110100","area_district":"通州区"},{"area_id":"110113","area_level":"3","area_pid":"110100","area_district":"顺义区"},{"area_id":"110114","area_level":"3","area_pid":"110100","area_district":"昌平区"},{"area_id":"110115","area_level":"3","area_pid":"110100","area_district":"大兴区"},{"area_id":"110116","area_level":"3","area_pid":"110100","area_district":"怀柔区"},{"area_id":"110117","area_level":"3","area_pid":"110100","area_district":"平谷区"}]},{"area_id":"110200","area_level":"2","area_pid":"110000","area_district":"县","son":[{"area_id":"110228","area_level":"3","area_pid":"110200","area_district":"密云县"},{"area_id":"110229","area_level":"3","area_pid":"110200","area_district":"延庆县"}]}]
     */

    public String area_id;
    public String area_level;
    public String area_pid;
    public String area_district;
    public List<DataCity> son;

    /**
     * Not in the server sample; it starts false and serves as a local selection flag, like the
     * ones on DataCity and DataArea.
     */
    public boolean isCheck;
}
