/*
 * Chainable key-value holder; METHOD names the key that RequestBaseParams lifts out into the
 * envelope.
 */
package com.yq008.basepro.http.extra.request;

import android.support.v4.util.ArrayMap;

public class Params<V> {
    public static String METHOD = "method";
    public ArrayMap<String, V> value = new ArrayMap<>();

    public Params add(String key, V v) {
        value.put(key, v);
        return this;
    }


}
