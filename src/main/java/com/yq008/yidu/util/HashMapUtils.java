/*
 * Copies a map's values into a new list of strings.
 */
package com.yq008.yidu.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HashMapUtils {
    /**
     * Order follows map.values() iteration, and an empty map gives an empty list. A non-String
     * value throws ClassCastException when it is taken from the iterator.
     */
    public static List<String> getValues(Map map) {
        List<String> values = null;
        Collection<String> co = map.values();
        if (values == null)
            values = new ArrayList<String>();
        values.clear();
        for (Iterator<String> iterator = co.iterator(); iterator.hasNext(); ) {
            String string = iterator.next();
            values.add(string);
        }
        return values;
    }
}
