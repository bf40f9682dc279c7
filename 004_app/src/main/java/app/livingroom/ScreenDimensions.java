package app.livingroom;

import com.facebook.litho.ComponentContext;

/** The width in dp that a card image of a given size takes on this screen. */
public final class ScreenDimensions {
    public static float getWidthDp(ComponentContext context, ScreenMetrics2 screenMetrics, CardImageSize size) {
        // Cards of every size span the screen's width.
        return screenMetrics.getWidthDp();
    }
}
