/*
 * Creates the single SPUtil that SPUtil.getInstance returns.
 */
package com.yq008.basepro.util;

class SPUtilHolder {
    static SPUtil spUtil = new SPUtil();
}
