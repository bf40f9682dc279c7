// Stand-in for Yoga's YogaAlign: how children and lines sit on the cross axis.
package com.facebook.yoga;

public enum YogaAlign {
    AUTO, FLEX_START, CENTER, FLEX_END, STRETCH, BASELINE, SPACE_BETWEEN, SPACE_AROUND;

    // The shortened names some callers use, in the order of the names sorted.
    public static final YogaAlign A01 = AUTO;
    public static final YogaAlign A03 = CENTER;
    public static final YogaAlign A04 = FLEX_END;
    public static final YogaAlign A05 = FLEX_START;
    public static final YogaAlign A08 = STRETCH;
}
