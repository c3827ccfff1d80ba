/*
 * Wraps one row of a mixed list. The int passed to the constructor is what getItemType returns,
 * and HOSPITAL (1) or DOCTOR (2) says which of the two payloads, each set through its own setter,
 * the row is meant to carry. Nothing ties the type to the payload: an item built with HOSPITAL
 * whose doctorAttention was set still reports 1, and either payload stays null until it is set.
 */
package com.yq008.yidu.databean.my.attention;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

public class DataAttentionItem implements MultiItemEntity {


    public static final int HOSPITAL = 1;
    public static final int DOCTOR = 2;

    /**
     * Fixed at construction with no setter, so a row changes kind only by building a new item.
     */
    private int itemType;

    private DataHospitalAttention.DataBean hospitalAttention;

    public DataHospitalAttention.DataBean getHospitalAttention() {
        return hospitalAttention;
    }

    public void setHospitalAttention(DataHospitalAttention.DataBean hospitalAttention) {
        this.hospitalAttention = hospitalAttention;
    }

    private DataDoctorAttention.DataBean doctorAttention;

    public DataDoctorAttention.DataBean getDoctorAttention() {
        return doctorAttention;
    }

    public void setDoctorAttention(DataDoctorAttention.DataBean doctorAttention) {
        this.doctorAttention = doctorAttention;
    }


    public DataAttentionItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
