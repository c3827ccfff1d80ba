/*
 * Keeps one shared AppHelper in a static field, created when this class initializes.
 */
package com.yq008.basepro.util;

class AppHelperHolder {
    static AppHelper helper = new AppHelper();
}
