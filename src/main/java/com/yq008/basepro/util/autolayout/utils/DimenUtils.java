/*
 * Reports whether a resolved TypedValue is a dimension in px, reading the unit by shifting and
 * masking its packed data; null gives false.
 */
package com.yq008.basepro.util.autolayout.utils;

import android.util.TypedValue;

/**
 * screen density tools
 */
public class DimenUtils
{
    //constant property see TypedValue
    private static int getComplexUnit(int complexVal) {
        return (complexVal>>TypedValue.COMPLEX_UNIT_SHIFT)&TypedValue.COMPLEX_UNIT_MASK;
    }
    public static boolean isPxVal(TypedValue value){
        return value!=null && value.type == TypedValue.TYPE_DIMENSION && getComplexUnit(value.data) == TypedValue.COMPLEX_UNIT_PX;
    }
}
