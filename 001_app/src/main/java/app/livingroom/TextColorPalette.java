package app.livingroom;

import android.util.SparseIntArray;

/**
 * The text tool's palette of 22 colours, and the tables that map a palette colour to the text
 * colour of a slant block and to the background of a neon block (built on first use).
 */
public final class TextColorPalette {
    public static final int PALETTE_COLOR_1 = 0xFFFFFFFF; // white
    public static final int PALETTE_COLOR_2 = 0xFF000000; // black
    public static final int PALETTE_COLOR_3 = 0xFF1877F2; // blue
    public static final int PALETTE_COLOR_4 = 0xFF42B72A; // green
    public static final int PALETTE_COLOR_5 = 0xFFFFD000; // yellow
    public static final int PALETTE_COLOR_6 = 0xFFFF8A00; // orange
    public static final int PALETTE_COLOR_7 = 0xFFE41E3F; // red
    public static final int PALETTE_COLOR_8 = 0xFFFF66A8; // pink
    public static final int PALETTE_COLOR_9 = 0xFF8C4BD8; // purple
    public static final int PALETTE_COLOR_10 = 0xFF2ABBA7; // teal
    public static final int PALETTE_COLOR_11 = 0xFF6BCEFF; // sky blue
    public static final int PALETTE_COLOR_12 = 0xFFB4E05A; // lime
    public static final int PALETTE_COLOR_13 = 0xFFFFB3C7; // light pink
    public static final int PALETTE_COLOR_14 = 0xFF0A3D91; // navy
    public static final int PALETTE_COLOR_15 = 0xFF1B7F3A; // dark green
    public static final int PALETTE_COLOR_16 = 0xFF8B1A1A; // maroon
    public static final int PALETTE_COLOR_17 = 0xFF8D5A2B; // brown
    public static final int PALETTE_COLOR_18 = 0xFFD9B38C; // tan
    public static final int PALETTE_COLOR_19 = 0xFF8A8D91; // grey
    public static final int PALETTE_COLOR_20 = 0xFFCCD0D5; // light grey
    public static final int PALETTE_COLOR_21 = 0xFF444950; // dark grey
    public static final int PALETTE_COLOR_22 = 0xFFC9A0FF; // lavender

    public static SparseIntArray slantTextColors;
    public static SparseIntArray neonBackgroundColors;

    private TextColorPalette() {
    }
}
