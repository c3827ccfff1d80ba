/*
 * Holds one doctor order with its doctor's details and department list, and lets the order object
 * be passed between Android components through a Parcel. The nested DataBean writes its fields in
 * a fixed order in writeToParcel and reads them back in that same order in its Parcel constructor.
 * CREATOR is the hook the platform uses to call that constructor. The departments travel as a
 * generic list whose elements are Serializable.
 */
package com.yq008.yidu.databean.shopping;

import android.os.Parcel;
import android.os.Parcelable;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 医生订单详情
 */

public class DataDoctorOrderDetails extends BaseBean {

    public DataBean data;

    public DataDoctorOrderDetails() {
    }

    public static class DataBean implements Parcelable {
        public DataBean() {
        }

        public String do_id;
        public String user_id;
        public String d_id;
        public String do_status;
        public String do_order;
        public String do_money;
        public String do_create_time;
        public String do_consumer;
        public String do_pay_time;
        public String do_score;
        public String do_evaluation;
        public String do_month;
        public String do_msg;
        public String d_head;
        public String d_truename;
        public String dp_name;
        public String d_phone;
        public String deadline;
        public String d_hospital;
        public String d_ry_token;
        public String type;
        // not written to the parcel
        public String isGray;
        public List<DDepartmentBean>  d_department;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order differs from the declaration order and is the wire format. The
            // Parcel constructor must read the same fields in the same sequence: for example,
            // d_truename is the fourth string written and the fourth read. Adding or moving a
            // field on one side only would shift every later value into the wrong field.
            dest.writeString(this.do_id);
            dest.writeString(this.user_id);
            dest.writeString(this.d_id);
            dest.writeString(this.d_truename);
            dest.writeString(this.d_head);
            dest.writeString(this.d_hospital);
            dest.writeString(this.d_ry_token);
            dest.writeString(this.dp_name);
            dest.writeString(this.do_status);
            dest.writeString(this.do_order);
            dest.writeString(this.do_money);
            dest.writeString(this.do_create_time);
            dest.writeString(this.do_consumer);
            dest.writeString(this.d_phone);
            dest.writeString(this.type);
            dest.writeString(this.do_month);
            dest.writeString(this.do_msg);
            dest.writeString(this.do_pay_time);
            dest.writeString(this.do_score);
            dest.writeString(this.do_evaluation);
            dest.writeString(this.deadline);
            // writeList writes each department with a type tag, and because DDepartmentBean is
            // Serializable, each element goes through Java serialization.
            dest.writeList(this.d_department);
        }

        protected DataBean(Parcel in) {
            this.do_id = in.readString();
            this.user_id = in.readString();
            this.d_id = in.readString();
            this.d_truename = in.readString();
            this.d_head = in.readString();
            this.d_hospital = in.readString();
            this.d_ry_token = in.readString();
            this.dp_name = in.readString();
            this.do_status = in.readString();
            this.do_order = in.readString();
            this.do_money = in.readString();
            this.do_create_time = in.readString();
            this.do_consumer = in.readString();
            this.d_phone = in.readString();
            this.type = in.readString();
            this.do_month = in.readString();
            this.do_msg = in.readString();
            this.do_pay_time = in.readString();
            this.do_score = in.readString();
            this.do_evaluation = in.readString();
            this.deadline = in.readString();
            // The list is created before readList because readList appends into an existing list.
            // The class loader lets the platform resolve DDepartmentBean while deserializing.
            this.d_department = new ArrayList<DDepartmentBean>();
            in.readList(this.d_department, DDepartmentBean.class.getClassLoader());
        }

        /**
         * The platform finds this static field by name to rebuild DataBean from a Parcel; newArray
         * only allocates an empty array of the requested size.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {return new DataBean(source);}

            @Override
            public DataBean[] newArray(int size) {return new DataBean[size];}
        };

        public static class DDepartmentBean implements Serializable {

            public String id;
            public String name;

        }
    }
}
