/*
 * Groups shopping-cart entries by hospital: each DataBean is one hospital with its list of
 * HServeBean service entries. Both levels implement Parcelable so the grouped cart can be handed
 * between Android components. Each writeToParcel must match its Parcel constructor field by field
 * and in order. The hospital level writes its service list with writeList, which in turn calls
 * each HServeBean's own writeToParcel. The isSelect flags live only in memory and come back false
 * after a Parcel round trip.
 */
package com.yq008.yidu.databean.shopping;

import android.os.Parcel;
import android.os.Parcelable;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class DataHosShoppingCart extends BaseBean {

    public List<DataBean> data;

    public DataHosShoppingCart() {
    }

    public static class DataBean implements Parcelable {
        public DataBean() {
        }

        public String h_id;
        public String h_logo;
        public String h_name;
        // selection state, not written to the parcel
        public boolean isSelect;
        public List<HServeBean> h_serve;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.h_id);
            dest.writeString(this.h_logo);
            dest.writeString(this.h_name);
            // Each HServeBean in the list is written as a Parcelable together with its class name,
            // so the reading side needs a class loader that can find HServeBean.
            dest.writeList(this.h_serve);
        }

        protected DataBean(Parcel in) {
            this.h_id = in.readString();
            this.h_logo = in.readString();
            this.h_name = in.readString();
            // readList appends into the given list, so the list must exist first; the services
            // then come back as new HServeBean objects built through HServeBean.CREATOR.
            this.h_serve = new ArrayList<HServeBean>();
            in.readList(this.h_serve, HServeBean.class.getClassLoader());
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {return new DataBean(source);}

            @Override
            public DataBean[] newArray(int size) {return new DataBean[size];}
        };

        public static class HServeBean implements Parcelable {
            public HServeBean() {
            }

            public String us_id;
            public String user_id;
            public String hs_id;
            public String us_money;
            // selection state, not written to the parcel
            public boolean isSelect;
            public String us_number;
            public String us_time;
            public String hs_img;
            public String hs_title;
            public String s_name;


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // These nine strings, in this order, form the service entry's wire format and must
                // match the reads in the constructor below one for one.
                dest.writeString(this.us_id);
                dest.writeString(this.user_id);
                dest.writeString(this.hs_id);
                dest.writeString(this.us_money);
                dest.writeString(this.us_number);
                dest.writeString(this.us_time);
                dest.writeString(this.hs_img);
                dest.writeString(this.hs_title);
                dest.writeString(this.s_name);
            }

            protected HServeBean(Parcel in) {
                this.us_id = in.readString();
                this.user_id = in.readString();
                this.hs_id = in.readString();
                this.us_money = in.readString();
                this.us_number = in.readString();
                this.us_time = in.readString();
                this.hs_img = in.readString();
                this.hs_title = in.readString();
                this.s_name = in.readString();
            }

            public static final Creator<HServeBean> CREATOR = new Creator<HServeBean>() {
                @Override
                public HServeBean createFromParcel(Parcel source) {return new HServeBean(source);}

                @Override
                public HServeBean[] newArray(int size) {return new HServeBean[size];}
            };
        }
    }
}
