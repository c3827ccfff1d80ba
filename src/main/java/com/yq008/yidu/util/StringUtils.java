package com.yq008.yidu.util;

import android.text.TextUtils;

import java.util.List;

public class StringUtils {

    /**
     * Joins the items with "," (no trailing comma); an empty list gives "".
     */
    public static String stringListToString(List<String> list) {
        return TextUtils.join(",", list);
    }
}
