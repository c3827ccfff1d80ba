/*
 * Wraps one row of a mixed list in the same way as DataAttentionItem. The constructor argument
 * comes back unchanged from getItemType, and SERVICE (1) and DOCTOR (2) name which payload setter
 * the row is meant to use. Type and payloads are independent, so new DataCollectItem(SERVICE) with
 * no setter called reports 1 while getServiceCollect returns null.
 */
package com.yq008.yidu.databean.my.collect;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

public class DataCollectItem implements MultiItemEntity {


    public static final int SERVICE = 1;
    public static final int DOCTOR = 2;

    /**
     * There is no setter, so the value is fixed for the item's whole lifetime.
     */
    private int itemType;

    private DataServiceCollect.DataBean serviceCollect;

    public DataServiceCollect.DataBean getServiceCollect() {
        return serviceCollect;
    }

    public void setServiceCollect(DataServiceCollect.DataBean serviceCollect) {
        this.serviceCollect = serviceCollect;
    }

    private DataDoctorCollect.DataBean doctorCollect;

    public DataDoctorCollect.DataBean getDoctorCollect() {
        return doctorCollect;
    }

    public void setDoctorCollect(DataDoctorCollect.DataBean doctorCollect) {
        this.doctorCollect = doctorCollect;
    }

    public DataCollectItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
