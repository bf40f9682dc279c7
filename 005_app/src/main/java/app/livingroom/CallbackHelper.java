package app.livingroom;

import android.app.Activity;

/**
 * Work the in-app browser's callbacks do on this side of the binder.
 */
public final class CallbackHelper {
    private CallbackHelper() {
    }

    /** Closes the browser screen the dismiss was asked for; one already closing is left alone. */
    public static void dismiss(Activity target) {
        if (target != null && !target.isFinishing()) {
            target.finish();
        }
    }

    /**
     * Whether a link was opened from an ad: its click source names an ads surface (contains
     * "ads"), or its tracking codes carry an ad's "ei".
     */
    public static boolean isAdClick(String clickSource, String trackingCodes) {
        if (clickSource != null && clickSource.contains("ads")) {
            return true;
        }
        return trackingCodes != null && trackingCodes.contains("\\\"ei\\\"");
    }
}
