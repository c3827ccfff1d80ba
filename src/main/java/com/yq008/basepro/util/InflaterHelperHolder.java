/*
 * Creates the single InflaterHelper that InflaterHelper.getInstance returns.
 */
package com.yq008.basepro.util;

class InflaterHelperHolder {
    static InflaterHelper inflaterHelper = new InflaterHelper();
}
