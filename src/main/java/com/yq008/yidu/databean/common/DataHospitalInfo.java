package com.yq008.yidu.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataHospitalInfo extends BaseBean{

    /**
     * data : {"attention":"1","h_logo":"/Uploads/20117-05-27/592971b7bc49e.jpg","h_name":"北京市中日友好医院","h_score":"4.6",
     * "h_service":"4.8","h_environment":"4.2","h_ry_token":"-","h_reg_time":"1511621169","h_id":"1","h_province":"北京",
     * "h_area":"海淀区","h_city":"北京市","h_address":"xxxx","h_department":[{"id":"1","name":"妇科"},{"id":"2","name":"产科"}],
     * "serve":[{"id":"1","name":"检查","son":[{"id":"1","name":"胚胎"},{"id":"2","name":"听力"},{"id":"3","name":"眼底"},{"id":"4","name":"眼"}]},{"id":"2","name":"治疗","son":[{"id":"3","name":"胚胎移植"}]}]}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * attention : 1
         * h_logo : /Uploads/20117-05-27/592971b7bc49e.jpg
         * h_name : 北京市中日友好医院
         * h_score : 4.6
         * h_service : 4.8
         * h_environment : 4.2
         * h_ry_token : -
         * h_reg_time : 1511621169
         * h_id : 1
         * h_province : 北京
         * h_area : 海淀区
         * h_city : 北京市
         * h_address : xxxx
         * h_department : [{"id":"1","name":"妇科"},{"id":"2","name":"产科"}]
         * serve : [{"id":"1","name":"检查","son":[{"id":"1","name":"胚胎"},{"id":"2","name":"听力"},{"id":"3","name":"眼底"},{"id":"4","name":"眼"}]},{"id":"2","name":"治疗","son":[{"id":"3","name":"胚胎移植"}]}]
         */

        public String attention;
        /**
         * h_logo is a server-relative path.
         */
        public String h_logo;
        public String h_name;
        /**
         * Scores are decimal strings such as "4.6". Parse them before comparing.
         */
        public String h_score;
        public String h_service;
        public String h_environment;
        public String h_ry_token;
        public String h_reg_time;
        public String h_id;
        public String h_province;
        public String h_area;
        public String h_city;
        public String h_address;
        /**
         * isAttention is absent from the sample, which carries attention instead. The hospital
         * screens read isAttention: "1" followed, "0" not.
         */
        public String isAttention;
        public List<HDepartmentBean> h_department;
        public List<ServeBean> serve;

        public static class HDepartmentBean {
            /**
             * id : 1
             * name : 妇科
             */

            public String id;
            public String name;
        }

        public static class ServeBean {
            /**
             * id : 1
             * name : 检查
             * son : [{"id":"1","name":"胚胎"},{"id":"2","name":"听力"},{"id":"3","name":"眼底"},{"id":"4","name":"眼"}]
             */

            public String id;
            public String name;
            /**
             * Client-side selection flag. The server sample omits it, so it starts false.
             */
            public boolean isCheck;
            /**
             * This is a two-level tree. Child ids repeat across categories: 3 is under both 检查 and
             * 治疗. Identify a child by its parent id and its own id together.
             */
            public List<SonBean> son;

            public static class SonBean {
                /**
                 * id : 1
                 * name : 胚胎
                 */

                public String id;
                public String name;
                /**
                 * Starts false. Selection here is independent of the parent's isCheck.
                 */
                public boolean isCheck;
            }
        }
    }
}
