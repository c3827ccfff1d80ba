/*
 * Hashes text with MD5 into lower-case hex through one shared instance.
 */
package com.yq008.basepro.util;

import java.security.MessageDigest;

public class MD5Helper {

    MD5Helper() {
    }

    public static MD5Helper getInstance() {
        return MD5HelperHolder.md5Helper;
    }

    /**
     * Lower-case 32-digit hex MD5 of the UTF-8 text.
     */
    public String convertToMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            // Masking with 0xff makes each byte 0-255, so -1 prints as "ff" and every byte gives
            // two digits.
            for (byte b : digest) builder.append(String.format("%02x", b & 0xff));
            return builder.toString();
        } catch (Exception e) {
            // Any failure, a null text included, is rethrown as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
