/*
 * Draws a page creation progress bar into a header LithoView and logs the screen view. logScreen
 * finds the screen's position in SCREENS, builds one equal-width segment per screen filled up to
 * that position, and shows the header and shadow when they are given.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.facebook.litho.Row;
import com.facebook.litho.widget.SolidColor;
import com.facebook.yoga.YogaEdge;

import java.util.Arrays;
import java.util.List;

/**
 * Shows a photo/details screen of page creation in its header: a bar of one segment per screen
 * (details, profile picture, cover photo), filled up to the screen shown, with the header's shadow
 * below; the screen view is logged.
 */
public final class LithoLogger {
    private static final List<String> SCREENS = Arrays.asList("DETAILS_SCREEN", "PROFILE_SCREEN", "COVER_PHOTO_SCREEN");
    private static final int FILLED_COLOR = 0xFF1877F2;
    private static final int EMPTY_COLOR = 0xFFDADDE1;

    private final AnalyticsLogger analyticsLogger;

    public LithoLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public void logScreen(Context context, LithoView header, View headerShadow, String screen) {
        // indexOf returns -1 for an unknown name, so shown becomes 0, every segment stays empty
        // and the logged count is "0"; for "PROFILE_SCREEN" shown is 2, filling two of the three
        // segments.
        int shown = SCREENS.indexOf(screen) + 1;
        if (header != null) {
            // A 2dp gap converted to pixels; at density 2.75 it is 5.5, which the int cast
            // truncates to 5.
            int gap = (int) (2 * context.getResources().getDisplayMetrics().density);
            ComponentContext c = new ComponentContext(context);
            Row.Builder bar = Row.create(c);
            for (int i = 0; i < SCREENS.size(); i++) {
                SolidColor segment = new SolidColor();
                segment.color = i < shown ? FILLED_COLOR : EMPTY_COLOR;
                Component.getOrCreateCommonProps(segment).flexGrow(1f);
                // Only segments after the first get a start margin, so gaps fall between segments
                // and never before the first one.
                if (i > 0) {
                    Component.getOrCreateCommonProps(segment).marginPx(YogaEdge.START, gap);
                }
                bar.child(segment);
            }
            header.setComponent(bar.build());
            header.setVisibility(View.VISIBLE);
        }
        if (headerShadow != null) {
            headerShadow.setVisibility(View.VISIBLE);
        }
        this.analyticsLogger.logEvent(AnalyticsLogger.buildEvent("pages_creation_screen_view", screen, null, null, "success", String.valueOf(shown)));
    }
}
