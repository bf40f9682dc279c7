// Stand-in for Yoga's YogaJustify: how children share the free space on the main axis.
package com.facebook.yoga;

public enum YogaJustify {
    FLEX_START, CENTER, FLEX_END, SPACE_BETWEEN, SPACE_AROUND, SPACE_EVENLY;

    // The shortened names some callers use, in the order of the names sorted.
    public static final YogaJustify A01 = CENTER;
    public static final YogaJustify A02 = FLEX_END;
    public static final YogaJustify A03 = FLEX_START;
    public static final YogaJustify A04 = SPACE_AROUND;
    public static final YogaJustify A05 = SPACE_BETWEEN;
}
