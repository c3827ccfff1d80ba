/*
 * Represents shopping-cart entries where each DataBean can hold a nested list of further
 * DataBeans, and makes the whole tree Parcelable. writeToParcel writes the flat fields and then
 * the child list with writeTypedList, which calls writeToParcel on each child in turn. The Parcel
 * constructor reads in the same order and rebuilds the children through CREATOR. The recursion
 * ends at entries whose list is null or empty.
 */
package com.yq008.yidu.databean.shopping;

import android.os.Parcel;
import android.os.Parcelable;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataShoppingCart extends BaseBean {


    public List<DataBean> data;

    public DataShoppingCart() {
    }

    public static class DataBean implements Parcelable {
        public DataBean() {
        }

        public String us_id;
        public String user_id;
        public String hs_id;
        public String h_id;
        /**
         * Unlike the other cart classes, the amount here is a float, so it is written with
         * writeFloat and read with readFloat at the same position.
         */
        public float us_money;
        public String us_number;
        public String us_time;
        public String h_name;
        public String h_logo;
        public String hs_img;
        public String hs_title;
        public String s_name;
        public String time;
        public List<DataBean> dataBeanList;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.us_id);
            dest.writeString(this.user_id);
            dest.writeString(this.hs_id);
            dest.writeString(this.h_id);
            dest.writeFloat(this.us_money);
            dest.writeString(this.us_number);
            dest.writeString(this.us_time);
            dest.writeString(this.h_name);
            dest.writeString(this.h_logo);
            dest.writeString(this.hs_img);
            dest.writeString(this.hs_title);
            dest.writeString(this.s_name);
            dest.writeString(this.time);
            // writeTypedList writes no class names, only a count and each child's fields, so the
            // reader must know the element type, which DataBean.CREATOR supplies.
            dest.writeTypedList(this.dataBeanList);
        }

        protected DataBean(Parcel in) {
            this.us_id = in.readString();
            this.user_id = in.readString();
            this.hs_id = in.readString();
            this.h_id = in.readString();
            this.us_money = in.readFloat();
            this.us_number = in.readString();
            this.us_time = in.readString();
            this.h_name = in.readString();
            this.h_logo = in.readString();
            this.hs_img = in.readString();
            this.hs_title = in.readString();
            this.s_name = in.readString();
            this.time = in.readString();
            // createTypedArrayList reads the count written above and builds each child with
            // CREATOR, which re-enters this constructor for every nested level.
            this.dataBeanList = in.createTypedArrayList(DataBean.CREATOR);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {return new DataBean(source);}

            @Override
            public DataBean[] newArray(int size) {return new DataBean[size];}
        };
    }
}
