/*
 * Keeps one shared DateHelper in a static field, created when this class initializes.
 */
package com.yq008.basepro.util;

class DateHelperHolder {
    static DateHelper dateHelper = new DateHelper();
}
