/*
 * Response bean for the system message list: data holds one DataBean per message. DataBean
 * implements Parcelable by hand, writing its four strings in a fixed order that the Parcel
 * constructor reads back in the same order.
 */
package com.yq008.yidu.databean.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 系统消息列表
 */
public class DataSystemMsg extends BaseBean {

    public DataSystemMsg() {
    }

    /**
     * null until filled in.
     */
    public List<DataBean> data;

    /**
     * One system message. Parcelable, since the whole row is passed to SystemMsgDetailsAct.
     */
    public static class DataBean implements Parcelable {
        public DataBean() {
        }

        public String sm_icon;
        public String sm_title;
        public String sm_content;
        public String sm_time;      //秒

        @Override
        public int describeContents() {
            // 0 because the row holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in the Parcel constructor; swapping
            // either side mixes up the fields.
            dest.writeString(this.sm_icon);
            dest.writeString(this.sm_title);
            dest.writeString(this.sm_content);
            dest.writeString(this.sm_time);
        }

        protected DataBean(Parcel in) {
            this.sm_icon = in.readString();
            this.sm_title = in.readString();
            this.sm_content = in.readString();
            this.sm_time = in.readString();
        }

        /**
         * Parcelable requires this public static field named CREATOR to rebuild rows and arrays of
         * rows from a Parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {return new DataBean(source);}

            @Override
            public DataBean[] newArray(int size) {return new DataBean[size];}
        };
    }
}
