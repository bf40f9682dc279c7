// Stand-in for Yoga's YogaFlexDirection: the main axis of a container.
package com.facebook.yoga;

public enum YogaFlexDirection {
    COLUMN, COLUMN_REVERSE, ROW, ROW_REVERSE;

    // The shortened names some callers use, in the order of the names sorted.
    public static final YogaFlexDirection A03 = ROW;
}
