/*
 * Converts story visibility between wire-format names and the integer constants in
 * VisibilityState2, in both directions.
 */
package com.facebook.graphql.enums;

import app.livingroom.VisibilityState2;

public final class StoryVisibility {
    /**
     * Matching is exact and case-sensitive. Any other name throws IllegalArgumentException, and a
     * null name throws NullPointerException.
     */
    public static Integer fromWireName(String wireName) {
        if (wireName.equals("VISIBLE")) {
            return VisibilityState2.VISIBLE;
        }
        if (wireName.equals("CONTRACTING")) {
            return VisibilityState2.CONTRACTING;
        }
        if (wireName.equals("HIDDEN")) {
            return VisibilityState2.HIDDEN;
        }
        if (wireName.equals("GONE")) {
            return VisibilityState2.GONE;
        }
        throw new IllegalArgumentException(wireName);
    }

    /**
     * Codes 1 to 3 get their own names, and every other code, 0 included, yields VISIBLE. A null
     * argument fails on unboxing.
     */
    public static String toWireName(Integer integer) {
        switch (integer) {
            case 1:
                return "CONTRACTING";
            case 2:
                return "HIDDEN";
            case 3:
                return "GONE";
            default:
                return "VISIBLE";
        }
    }
}
