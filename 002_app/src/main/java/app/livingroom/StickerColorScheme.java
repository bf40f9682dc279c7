/*
 * Holds the three colors of a sticker keyboard as ints, each with a getter; the primary text color
 * is wrapped in a TextColor object once, at construction.
 */
package app.livingroom;

/** The colors of a sticker keyboard: background, primary text and section headers. */
public final class StickerColorScheme {
    public final int backgroundColor;
    public final TextColor primaryText;
    public final int sectionColor;

    public StickerColorScheme(int backgroundColor, int primaryTextColor, int sectionColor) {
        this.backgroundColor = backgroundColor;
        // Wrapped a single time here, so every call to getPrimaryText returns the same TextColor
        // instance.
        this.primaryText = new TextColor(primaryTextColor);
        this.sectionColor = sectionColor;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final TextColor getPrimaryText() {
        return this.primaryText;
    }

    public final int getSectionColor() {
        return this.sectionColor;
    }

    public static final class TextColor {
        public final int color;

        public TextColor(int color) {
            this.color = color;
        }

        public final int getColor() {
            return this.color;
        }
    }
}
