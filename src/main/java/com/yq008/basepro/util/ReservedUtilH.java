/*
 * Declares an empty package-private class with no members.
 */
package com.yq008.basepro.util;

class ReservedUtilH {
}
