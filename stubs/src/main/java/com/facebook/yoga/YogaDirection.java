// Stand-in for Yoga's YogaDirection: the layout direction, which START and END follow.
package com.facebook.yoga;

public enum YogaDirection {
    INHERIT, LTR, RTL;

    // The shortened names some callers use, in the order of the names sorted.
    public static final YogaDirection A03 = RTL;
}
