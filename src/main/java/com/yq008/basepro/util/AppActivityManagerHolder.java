/*
 * Keeps one shared AppActivityManager in a static field, created when this class initializes.
 */
package com.yq008.basepro.util;

class AppActivityManagerHolder {
    static AppActivityManager activityManager = new AppActivityManager();
}
