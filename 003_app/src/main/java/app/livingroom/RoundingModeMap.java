/*
 * Maps each RoundingMode ordinal to a fixed case number, from 1 for UNNECESSARY to 8 for
 * HALF_EVEN, for switching over rounding modes. Any ordinal not listed stays 0. Each assignment
 * has its own try, so a NoSuchFieldError for one constant leaves only that slot at 0 and the
 * others are still filled.
 */
package app.livingroom;

import java.math.RoundingMode;

/**
 * Case numbers for switching over {@link RoundingMode} values, indexed by ordinal.
 */
public final class RoundingModeMap {
    /**
     * Sized from values() when the class loads, so every ordinal is in range.
     */
    public static final int[] ROUNDING_MODE_CASES = new int[RoundingMode.values().length];

    static {
        try {
            ROUNDING_MODE_CASES[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ROUNDING_MODE_CASES[RoundingMode.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ROUNDING_MODE_CASES[RoundingMode.FLOOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ROUNDING_MODE_CASES[RoundingMode.UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ROUNDING_MODE_CASES[RoundingMode.CEILING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ROUNDING_MODE_CASES[RoundingMode.HALF_DOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ROUNDING_MODE_CASES[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ROUNDING_MODE_CASES[RoundingMode.HALF_EVEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
