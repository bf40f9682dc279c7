package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * The heights of a card's text block: a headline at the card's hierarchy level over an optional
 * body one level down, for each pairing of headline and body line counts (MediaItemType.STYLE_*).
 */
public final class TextStyleSet {
    private static final float LINE_SPACING = 1.3f;

    /** The block height in pixels for the style's headline and body lines. */
    public int resolve(ComponentContext c, TextStyleLevel level, Integer style) {
        int headlineLines;
        int bodyLines;
        if (MediaItemType.STYLE_ONE.equals(style)) {
            headlineLines = 1;
            bodyLines = 0;
        } else if (MediaItemType.STYLE_SIX.equals(style)) {
            headlineLines = 2;
            bodyLines = 0;
        } else if (MediaItemType.STYLE_TWO.equals(style)) {
            headlineLines = 1;
            bodyLines = 1;
        } else if (MediaItemType.STYLE_THREE.equals(style)) {
            headlineLines = 1;
            bodyLines = 2;
        } else if (MediaItemType.STYLE_FOUR.equals(style)) {
            headlineLines = 2;
            bodyLines = 1;
        } else if (MediaItemType.STYLE_FIVE.equals(style)) {
            headlineLines = 2;
            bodyLines = 2;
        } else {
            throw new IllegalArgumentException("Unknown text block style: " + style);
        }
        float headlineSp = TextLevel.valueOf(level.name()).titleSizeSp;
        float bodySp = TextLevel.valueOf(TextComponentBuilder4.bodyLevel(level).name()).titleSizeSp;
        float sp = headlineLines * headlineSp * LINE_SPACING + bodyLines * bodySp * LINE_SPACING;
        return c.resources.spToPixels(sp);
    }
}
