package com.yq008.basepro.util;

/**
 * No member of it is used yet; DataCleanManagerHolder builds the one instance.
 */
public class DataCleanManager {
    DataCleanManager() {
    }
}
