// Stand-in for Yoga's YogaEdge: the edges a margin, padding, border or position applies to.
package com.facebook.yoga;

public enum YogaEdge {
    LEFT(0), TOP(1), RIGHT(2), BOTTOM(3), START(4), END(5), HORIZONTAL(6), VERTICAL(7), ALL(8);

    // The shortened names some callers use, in the order of the names sorted.
    public static final YogaEdge A01 = ALL;
    public static final YogaEdge A02 = BOTTOM;
    public static final YogaEdge A03 = END;
    public static final YogaEdge A04 = HORIZONTAL;
    public static final YogaEdge A05 = LEFT;
    public static final YogaEdge A06 = RIGHT;
    public static final YogaEdge A07 = START;
    public static final YogaEdge A08 = TOP;
    public static final YogaEdge A09 = VERTICAL;

    private final int intValue;

    YogaEdge(int intValue) {
        this.intValue = intValue;
    }

    public int intValue() {
        return intValue;
    }

    public static YogaEdge fromInt(int value) {
        for (YogaEdge edge : values()) {
            if (edge.intValue == value) {
                return edge;
            }
        }
        throw new IllegalArgumentException("Unknown enum value: " + value);
    }
}
