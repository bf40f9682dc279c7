package app.livingroom;

import android.content.Context;

/** Tells screens apart by size. */
public final class ScreenUtil {
    /** Tablets and other screens at least this wide in their narrower side, in dp. */
    private static final int LARGE_SCREEN_MIN_WIDTH_DP = 600;

    private ScreenUtil() {
    }

    public static boolean isLargeScreen(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= LARGE_SCREEN_MIN_WIDTH_DP;
    }
}
