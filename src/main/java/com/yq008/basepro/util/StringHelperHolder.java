/*
 * Keeps one shared StringHelper in a static field, created when this class initializes.
 */
package com.yq008.basepro.util;

class StringHelperHolder {
    static StringHelper stringHelper = new StringHelper();
}
