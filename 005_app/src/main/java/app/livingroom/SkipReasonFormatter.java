package app.livingroom;

import java.util.Locale;

/** Names why an ad was not shown, for the ad event log: the orientation that kept it out. */
public final class SkipReasonFormatter {
    private SkipReasonFormatter() {
    }

    public static String format(Integer reason) {
        if (reason == VisibilityState2.PORTRAIT) {
            return "portrait";
        }
        if (reason == VisibilityState2.LANDSCAPE) {
            return "landscape";
        }
        if (reason == VisibilityState2.LANDSCAPE_FULL) {
            return "landscape_full";
        }
        return String.valueOf(reason).toLowerCase(Locale.US);
    }
}
