/*
 * Wraps one row of a mixed list with three possible payloads: a service bean and a doctor bean
 * reused from the collect package, and a hospital bean from DataNearHospital. The constructor's
 * int is what getItemType returns, and SERVICE (1), DOCTOR (2) and HOSPITAL (3) say which payload
 * the row is meant to use. Each payload is set by its own setter and stays null otherwise.
 */
package com.yq008.yidu.databean.near;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.yidu.databean.my.collect.DataDoctorCollect;
import com.yq008.yidu.databean.my.collect.DataServiceCollect;

public class DataNearItem implements MultiItemEntity {


    public static final int SERVICE = 1;
    public static final int DOCTOR = 2;
    public static final int HOSPITAL = 3;

    /**
     * Not checked against the constants; new DataNearItem(3) with only setService called still
     * reports 3, and getHospital returns null.
     */
    private int itemType;

    private DataServiceCollect.DataBean service;

    public DataServiceCollect.DataBean getService() {
        return service;
    }

    public void setService(DataServiceCollect.DataBean serviceCollect) {
        this.service = serviceCollect;
    }

    private DataDoctorCollect.DataBean doctor;

    public DataDoctorCollect.DataBean getDoctor() {
        return doctor;
    }

    public void setDoctor(DataDoctorCollect.DataBean doctorCollect) {
        this.doctor = doctorCollect;
    }

    private DataNearHospital.DataBean hospital;

    public DataNearHospital.DataBean getHospital() {
        return hospital;
    }

    public void setHospital(DataNearHospital.DataBean hospital) {
        this.hospital = hospital;
    }

    public DataNearItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
