package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.ResourceResolver;

/** Card measurements in pixels: the corner radius of a card and its spacings. */
public final class CardMetrics {
    private static final float CARD_RADIUS_DIP = 8.0f;
    private static final float SMALL_CARD_RADIUS_DIP = 6.0f;

    private CardMetrics() {
    }

    /** Cards at the lowest hierarchy level (the small ones) get the smaller radius. */
    public static int computeCardRadius(ComponentContext c, ScreenMetrics2 screenMetrics, CardImageSize size) {
        float dips = size.hierarchyLevel == TextStyleLevel.LEVEL_4 ? SMALL_CARD_RADIUS_DIP : CARD_RADIUS_DIP;
        return Math.round(dips * screenMetrics.getMetrics().density);
    }

    public static int dimenPx(ResourceResolver resources, int dips) {
        return resources.dipsToPixels(dips);
    }
}
