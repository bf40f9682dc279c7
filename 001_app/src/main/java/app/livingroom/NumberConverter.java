package app.livingroom;

import android.util.SparseIntArray;

/**
 * Small number conversions, and the lazily built light-to-dark text color table that
 * {@link TextBlockingHelper} fills on first use.
 */
public final class NumberConverter {
    public static SparseIntArray lightToDark;

    private NumberConverter() {
    }

    public static int toInt(boolean value) {
        return value ? 1 : 0;
    }
}
