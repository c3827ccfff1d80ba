/*
 * Splits a header value on ';' and returns the trimmed value of the first parameter whose name
 * matches key, ignoring case, with one pair of surrounding quotes removed. For example,
 * "text/html; charset=\"gbk\"" with key "charset" gives gbk; with no match it gives defaultValue.
 */
package com.yq008.basepro.http.tools;

/**
 * Reads one parameter out of a header value such as "application/json; charset=utf-8".
 */
public class HeaderUtil {

    public static String parseHeadValue(String headerValue, String key, String defaultValue) {
        if (headerValue != null) {
            for (String part : headerValue.split(";")) {
                int index = part.indexOf('=');
                // index > 0 skips parts with no '=' or an empty name, such as the bare media type.
                if (index > 0 && part.substring(0, index).trim().equalsIgnoreCase(key)) {
                    String value = part.substring(index + 1).trim();
                    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\""))
                        value = value.substring(1, value.length() - 1);
                    return value;
                }
            }
        }
        return defaultValue;
    }
}
