package com.yq008.basepro.http.extra;

/**
 * Standard Base64 without line breaks, for EncryptHelper.
 */
class Base64 {

    static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.NO_WRAP);
    }
}
