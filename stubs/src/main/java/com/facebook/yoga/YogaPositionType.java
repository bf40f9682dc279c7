// Stand-in for Yoga's YogaPositionType: whether a child takes part in the flow or is placed by its edges.
package com.facebook.yoga;

public enum YogaPositionType {
    RELATIVE, ABSOLUTE;

    // The shortened names some callers use, in the order of the names sorted.
    public static final YogaPositionType A01 = ABSOLUTE;
    public static final YogaPositionType A02 = RELATIVE;
}
