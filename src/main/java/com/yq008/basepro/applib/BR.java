/*
 * Assigns fixed integer ids 0 through 7 to named data binding variables, with _all as 0.
 */
package com.yq008.basepro.applib;

public class BR {

    public static final int _all = 0;

    public static final int LoginIndexAct = 1;

    public static final int QuickAdapter = 2;

    public static final int TabMainIndexAct = 3;

    public static final int act = 4;

    public static final int adapter = 5;

    public static final int fragment = 6;

    public static final int item = 7;

}
