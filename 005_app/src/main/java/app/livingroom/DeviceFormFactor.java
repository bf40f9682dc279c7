package app.livingroom;

import android.content.Context;

/** Tells a tablet from a phone by the smallest width of its screen. */
public final class DeviceFormFactor {
    private static final int TABLET_MIN_WIDTH_DP = 600;

    private DeviceFormFactor() {
    }

    public static boolean isTablet(Context context) {
        return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }
}
