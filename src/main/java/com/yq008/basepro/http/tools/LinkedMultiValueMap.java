package com.yq008.basepro.http.tools;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Key to list of values, in insertion order. RestRequest.printLog serializes it with Gson and
 * reads its mSource field.
 */
public class LinkedMultiValueMap<K, V> {
    protected Map<K, List<V>> mSource = new LinkedHashMap<>();

    public void add(K key, V value) {
        List<V> values = mSource.get(key);
        if (values == null) {
            values = new ArrayList<>();
            mSource.put(key, values);
        }
        values.add(value);
    }

    public Set<K> keySet() {
        return mSource.keySet();
    }

    public List<V> getValues(K key) {
        return mSource.get(key);
    }

    public boolean isEmpty() {
        return mSource.isEmpty();
    }
}
