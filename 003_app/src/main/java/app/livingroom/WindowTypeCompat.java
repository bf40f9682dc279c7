package app.livingroom;

import android.os.Build;
import android.view.WindowManager;

/** Window types that changed across Android versions. */
public final class WindowTypeCompat {
    private WindowTypeCompat() {
    }

    /** From Android O on, overlays must use TYPE_APPLICATION_OVERLAY instead of the older type. */
    public static int getOverlayType(int legacyType) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : legacyType;
    }
}
