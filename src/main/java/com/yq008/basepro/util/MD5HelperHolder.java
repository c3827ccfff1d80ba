/*
 * Keeps one shared MD5Helper in a static field, created when this class initializes.
 */
package com.yq008.basepro.util;

class MD5HelperHolder {
    static MD5Helper md5Helper = new MD5Helper();
}
