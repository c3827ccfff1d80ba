/*
 * Holds one hospital order's details, covering service, amounts, status, hospital identity, and
 * payment and rating data, and makes it Parcelable so it can cross Android component boundaries.
 * writeToParcel and the Parcel constructor share a fixed field order that differs from the
 * declaration order, and CREATOR connects the platform to that constructor.
 */
package com.yq008.yidu.databean.shopping;

import android.os.Parcel;
import android.os.Parcelable;

import com.yq008.basepro.http.extra.request.BaseBean;

/**
 * 医院订单详情
 */

public class DataHospitalOrderDetails extends BaseBean {

    public DataBean data;

    public DataHospitalOrderDetails() {
    }

    public static class DataBean implements Parcelable {
        public DataBean() {
        }

        public String ho_id;
        public String user_id;
        public String h_id;
        public String s_name;
        public String s_type;
        public String h_service;
        public String ho_status;
        public String ho_order;
        public String ho_money;
        public String ho_num;
        public String ho_img;
        public String ho_create_time;
        public String ho_consumer;
        public String ho_msg;
        public String h_name;
        public String h_ry_token;
        public String h_logo;        //头像
        public String type;
        // not written to the parcel
        public String isGray;
        public String ho_pay_time;   //支付时间
        public String ho_score;      //评价星级数量

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Twenty strings go out in this order. For example, h_ry_token is the seventh string
            // written and the seventh read back, so inserting or reordering a field on one side
            // only would shift every later value into the wrong field.
            dest.writeString(this.ho_id);
            dest.writeString(this.user_id);
            dest.writeString(this.h_id);
            dest.writeString(this.s_name);
            dest.writeString(this.s_type);
            dest.writeString(this.h_service);
            dest.writeString(this.h_ry_token);
            dest.writeString(this.ho_status);
            dest.writeString(this.ho_order);
            dest.writeString(this.ho_money);
            dest.writeString(this.ho_consumer);
            dest.writeString(this.h_logo);
            dest.writeString(this.ho_msg);
            dest.writeString(this.h_name);
            dest.writeString(this.ho_num);
            dest.writeString(this.type);
            dest.writeString(this.ho_img);
            dest.writeString(this.ho_create_time);
            dest.writeString(this.ho_pay_time);
            dest.writeString(this.ho_score);
        }

        protected DataBean(Parcel in) {
            // These reads mirror the writes above position by position; reading a field that was
            // never written would consume the next field's value instead.
            this.ho_id = in.readString();
            this.user_id = in.readString();
            this.h_id = in.readString();
            this.s_name = in.readString();
            this.s_type = in.readString();
            this.h_service = in.readString();
            this.h_ry_token = in.readString();
            this.ho_status = in.readString();
            this.ho_order = in.readString();
            this.ho_money = in.readString();
            this.ho_consumer = in.readString();
            this.h_logo = in.readString();
            this.ho_msg = in.readString();
            this.h_name = in.readString();
            this.ho_num = in.readString();
            this.type = in.readString();
            this.ho_img = in.readString();
            this.ho_create_time = in.readString();
            this.ho_pay_time = in.readString();
            this.ho_score = in.readString();
        }

        /**
         * The platform looks up this static field named CREATOR to rebuild DataBean objects;
         * newArray returns an array of nulls of the requested size.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {return new DataBean(source);}

            @Override
            public DataBean[] newArray(int size) {return new DataBean[size];}
        };
    }
}
