/*
 * Keeps one shared DataCleanManager in a static field, created when this class initializes.
 */
package com.yq008.basepro.util;

class DataCleanManagerHolder {
    static DataCleanManager dataCleanManager = new DataCleanManager();
}
