package com.yq008.basepro.util;

/**
 * No member of it is used yet; DateHelperHolder builds the one instance.
 */
public class DateHelper {
    DateHelper() {
    }
}
