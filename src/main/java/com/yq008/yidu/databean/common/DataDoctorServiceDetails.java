/*
 * Reply for a doctor's service page: the doctor's profile and location, departments, recent
 * evaluations and the priced term options in ds_deadline. DataBean holds its scalar fields as
 * strings with three nested lists. Of all these types, only DsDeadlineBean implements Parcelable,
 * so only term entries can be written to a Parcel. Each term pairs a money amount with a time
 * span, for example 700 for 3个月 and 1400 for 6个月 in the sample.
 */
package com.yq008.yidu.databean.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataDoctorServiceDetails extends BaseBean {

    /**
     * data : {"attention":"1","collect":"2","buy":"1","d_adept":"备孕与优生、孕期合理膳食、孕期不适、孕期情绪管理、胎儿宫内发育迟缓、产前诊断、优生咨询、高危妊娠预防及治疗、妇产科疾病的防治","d_head":"/Uploads/2017-05-27/592971b7bc49e.jpg","d_hospital":"北京市中日友好医院","dp_name":"中日友好医院妇产医院","d_id":"1","d_department":[{"id":"1","name":"妇科"},{"id":"2","name":"产科"}],"d_province":"北京","d_area":"海淀区","d_city":"北京市","d_address":"xxxx","ds_content":"ddddddddd","evaluate":[{"do_evaluation":"fff","do_review_time":"1511417245","do_score":"5","head":"/Uploads/2017-05-27/592971b7bc49e.jpg"}],"ds_deadline":[{"money":"700","time":"3个月"},{"money":"1400","time":"6个月"}]}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * attention : 1
         * collect : 2
         * buy : 1
         * d_adept : 备孕与优生、孕期合理膳食、孕期不适、孕期情绪管理、胎儿宫内发育迟缓、产前诊断、优生咨询、高危妊娠预防及治疗、妇产科疾病的防治
         * d_head : /Uploads/2017-05-27/592971b7bc49e.jpg
         * d_hospital : 北京市中日友好医院
         * dp_name : 中日友好医院妇产医院
         * d_id : 1
         * d_department : [{"id":"1","name":"妇科"},{"id":"2","name":"产科"}]
         * d_province : 北京
         * d_area : 海淀区
         * d_city : 北京市
         * d_address : xxxx
         * ds_content : ddddddddd
         * evaluate : [{"do_evaluation":"fff","do_review_time":"1511417245","do_score":"5","head":"/Uploads/2017-05-27/592971b7bc49e.jpg"}]
         * ds_deadline : [{"money":"700","time":"3个月"},{"money":"1400","time":"6个月"}]
         */

        public String attention;
        public String collect;
        public String buy;
        public String d_adept;
        public String d_head;
        /**
         * d_truename, d_name and d_phone have no counterpart in the sample reply.
         */
        public String d_truename;
        public String d_hospital;
        public String dp_name;
        public String d_id;
        public String d_name;
        public String d_phone;
        public String d_province;
        public String d_area;
        public String d_city;
        public String d_address;
        public String ds_content;
        public List<DDepartmentBean> d_department;
        public List<EvaluateBean> evaluate;
        public List<DsDeadlineBean> ds_deadline;

        public static class DDepartmentBean {
            /**
             * id : 1
             * name : 妇科
             */

            public String id;
            public String name;
        }

        /**
         * Same shape as the content entries of the evaluation list replies, but a separate type,
         * so values cannot be assigned across them.
         */
        public static class EvaluateBean {
            /**
             * do_evaluation : fff
             * do_review_time : 1511417245
             * do_score : 5
             * head : /Uploads/2017-05-27/592971b7bc49e.jpg
             */

            public String do_evaluation;
            public String do_review_time;
            public String do_score;
            public String name;
            public String head;
        }

        /**
         * One term option; isCheck is local and absent from the sample, yet it travels through the
         * Parcel along with money and time.
         */
        public static class DsDeadlineBean implements Parcelable {
            /**
             * money : 700
             * time : 3个月
             */

            public boolean isCheck;
            public String money;
            public String time;

            /**
             * Returns 0 because the fields are only a boolean and strings, with no file
             * descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes isCheck as one byte, 1 or 0, then money, then time; the Parcel
                // constructor reads in this same order, so the two must change together.
                dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
                dest.writeString(this.money);
                dest.writeString(this.time);
            }

            /**
             * No-argument constructor for building terms directly, leaving isCheck false and the
             * strings null.
             */
            public DsDeadlineBean() {
            }

            protected DsDeadlineBean(Parcel in) {
                // Any non-zero byte reads back as true, so the 1 written for a checked term
                // restores true and 0 restores false.
                this.isCheck = in.readByte() != 0;
                this.money = in.readString();
                this.time = in.readString();
            }

            /**
             * Android looks up this CREATOR field to rebuild terms from a Parcel and to allocate
             * arrays of them.
             */
            public static final Creator<DsDeadlineBean> CREATOR = new Creator<DsDeadlineBean>() {
                @Override
                public DsDeadlineBean createFromParcel(Parcel source) {
                    return new DsDeadlineBean(source);
                }

                @Override
                public DsDeadlineBean[] newArray(int size) {
                    return new DsDeadlineBean[size];
                }
            };
        }
    }
}
