/*
 * Groups, in the nested Method class, the method-name strings for server calls, sorted by screen:
 * shared, login and account, help, followed lists, favourites, bank cards, home, details,
 * questions, shopping cart, orders and top-up. Each value is the exact text the constant stands
 * for, letter case included, so the field name is only a handle. The fields are public, static and
 * not final, so any code can reassign one and every later reader sees the new value.
 */
package com.yq008.yidu.constants;

/**
 * Method常量
 */

public class API {
    /**
     * Nested static class, so values are read as API.Method.name without any instance.
     */
    public static class Method {
        //通用的
        public static String uploadImg = "uploadImg";
        public static String sendVerify = "SendVerify";

        //登陆注册
        public static String userLogin = "UserLogin";
        public static String getUserInfo = "GetUserInfo";
        public static String userRegister = "UserReg";
        public static String modifyInfo = "ModifyInfo";
        public static String getUserRecord = "GetUserRecord";
        public static String modifyPswd = "ModifyPswd";
        public static String replacePhone = "ReplacePhone";
        public static String checkPswd = "CheckPswd";
        public static String retrievePswd = "RetrievePswd";

        //帮助与反馈
        public static String getUserQuestion = "GetUserQuestion";
        public static String feedback = "feedback";

        /**
         * Attention lists and their cancel call, split into hospital and doctor variants.
         */
        public static String getHospitalAttentionList = "GetHospitalAttentionList";
        public static String getDoctorAttentionList = "GetDoctorAttentionList";
        public static String cancelAttention = "CancelAttention";

        //我的收藏
        public static String getCollectServeList = "GetCollectServeList";
        public static String getDocorServeList = "GetDocorServeList";
        public static String cancelCollect = "CancelCollect";

        //银行卡列表
        public static String bankCardList = "BankCardList";

        //首页
        public static String getHomeInfo = "GetHomeInfo";
        public static String getHomeServe = "GetHomeServe";

        //详情
        public static String getServeInfo = "GetServeInfo";
        public static String getEvaluateLDetailsList = "GetEvaluateLDetailsList";

        public static String collectServe = "CollectServe";
        public static String collectDoctor = "CollectDoctor";
        public static String doctorAttention = "DoctorAttention";
        public static String hospitalAttention = "HospitalAttention";
        public static String getDoctorInfo = "GetDoctorInfo";
        public static String getHospitalInfo = "GetHospitalInfo";
        public static String getHospitalServe = "GetHospitalServe";

        public static String getServeList = "GetServeList";
        public static String getHospitalTypeList = "GetHospitalTypeList";
        public static String searchDoctor = "SearchDoctor";
        public static String searchServe = "SearchServe";
        public static String getEvaluateList = "GetEvaluateList";
        public static String vicinityHospital = "VicinityHospital";
        public static String vicinityDoctor = "VicinityDoctor";
        public static String getHotSearch = "GetHotSearch";

        public static String questionDetails = "QuestionDetails";
        public static String getNewQuestion = "GetNewQuestion";
        public static String releaseQuestion = "ReleaseQuestion";

        public static String getBankCardInfo = "GetBankCardInfo";
        public static String addBankCard = "AddBankCard";
        /**
         * withdrawal and getSystemMsg begin lower-case, unlike their neighbours.
         */
        public static String withdrawal = "withdrawal";
        public static String getWithdrawalList = "GetWithdrawalList";
        public static String delBankCard = "DelBankCard";

        public static String getSystemMsg = "getSystemMsg";

        public static String questionPraise = "QuestionPraise";

        //购物车
        public static String joinShoppingCar = "JoinShoppingCar"; //加入购物车
        /**
         * The value carries an AZ prefix that the field name lacks; only the value is the string,
         * so renaming the field leaves it unchanged.
         */
        public static String getShoppingCarList = "AZGetShoppingCarList"; // 获取购物车列表
        public static String payShoppingCart = "PayShoppingCart"; // 支付购物车
        public static String setShoppingNum = "SetShoppingNum"; // 设置购物车数量
        /**
         * The field name starts upper-case while its value, delShopping, starts lower-case.
         */
        public static String DelShopping = "delShopping"; // 删除购物车


        /**
         * Separate creation calls for service and doctor orders, matching the separate order lists
         * below.
         */
        public static String createServeOrder = "CreateServeOrder";
        public static String createDoctorOrder = "CreateDoctorOrder";

        //订单
        public static String getHospitalOrderList = "GetHospitalOrderList";
        public static String getHospitalOrderInfo = "GetHospitalOrderInfo";
        public static String cancelHospitalOrder = "CancelHospitalOrder";
        public static String hospitalRefund = "HospitalRefund";
        public static String hospitalOrderEvaluate = "HospitalOrderEvaluate";
        public static String doctorOrderEvaluate = "DoctorOrderEvaluate";

        public static String getDoctorOrderList = "GetDoctorOrderList";
        public static String cancelDoctorOrder = "CancelDoctorOrder";
        public static String getDoctorOrderInfo = "GetDoctorOrderInfo";
        public static String doctorRefund = "DoctorRefund";

        //充值
        public static String userRecharge = "UserRecharge";
        //vip充值
        public static String payVip = "PayVip";
    }
}
