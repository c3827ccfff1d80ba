/*
 * Validates text formats through one shared instance.
 */
package com.yq008.basepro.util;

public class StringHelper {

    StringHelper() {
    }

    public static StringHelper getInstance() {
        return StringHelperHolder.stringHelper;
    }

    /**
     * A mainland-China mobile number: 11 digits, "1" then 3-9.
     */
    public boolean isMobileNo(String text) {
        // The whole string must match: "13800138000" passes, "+8613800138000" fails.
        return text != null && text.matches("1[3-9]\\d{9}");
    }
}
