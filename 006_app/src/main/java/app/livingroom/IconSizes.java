/*
 * Sizes that MegaphoneFetcher picks by screen density, with SIZE_DEFAULT used for any other
 * density.
 */
package app.livingroom;

// Holds different bitmap sizes
public final class IconSizes {
    public static final int SIZE_120_DPI = 50;
    public static final int SIZE_160_DPI = 76;
    public static final int SIZE_240_DPI = 114;
    public static final int SIZE_DEFAULT = 152;
}
