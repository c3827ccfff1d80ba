package com.yq008.yidu.listener.dialog;

import com.yq008.yidu.databean.common.DataHospitalInfo;
import com.yq008.yidu.databean.common.DataHospitalServiceDetails;

/**
 * Callbacks of the app's dialogs and popups.
 */
public interface DialogListener {

    /**
     * CommonHintDialog: commonHintAction is ACTION_CONFIRM (0xFF01) or ACTION_CANCEL (0xFF02).
     */
    interface CommonHintListener {
        void onClick(int commonHintAction);
    }

    /**
     * AddressDialog: the picked names; area is "" when the city has no areas.
     */
    interface AddressListener {
        void onClick(String province, String city, String area);
    }

    /**
     * ShoppingDialog: one call per selected combo; type is SHOPPING_SERVICE or SHOPPING_CART_SERVICE.
     */
    interface ShoppingDialogListener {
        void onClick(DataHospitalServiceDetails.DataBean.HsComboBean combo, String num, int type);
    }

    /**
     * PayDialog: pay_type is PAY_WX (0xFF01) or PAY_ALI (0xFF02).
     */
    interface PayDialogListener {
        void onClick(String money, int pay_type);
    }

    /**
     * A dialog that picks one string value (SexDialog: "1" male, "0" female).
     */
    interface CommonListener {
        void onClick(String item);
    }

    /**
     * ClassifyPopupWindow: the chosen main service type and its sub type.
     */
    interface ServiceTypeListener {
        void onClick(DataHospitalInfo.DataBean.ServeBean main, DataHospitalInfo.DataBean.ServeBean.SonBean sub);
    }
}
