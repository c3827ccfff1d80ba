/*
 * Row model for a list that mixes evaluation and service rows: getItemType returns the type given
 * to the constructor, Evaluate (1) or Service (2). setEvaluate fills data and setService fills
 * path and content, leaving the other fields null; nothing checks that the setter used matches the
 * type.
 */
package com.yq008.yidu.databean.common;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

public class DataHospitalServiceItem implements MultiItemEntity {
    public static final int Evaluate = 1;
    public static final int Service = 2;

    private int itemType;
    public DataHosServiceEvaList.DataBean.ContentBean data;
    public String path;
    public String content;

    public DataHospitalServiceItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setService(String path, String content) {
        this.path = path;
        this.content = content;
    }

    public void setEvaluate(DataHosServiceEvaList.DataBean.ContentBean data) {
        this.data = data;
    }
}
