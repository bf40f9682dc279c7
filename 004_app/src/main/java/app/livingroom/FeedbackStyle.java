package app.livingroom;

import android.content.res.TypedArray;

/**
 * How a story's feedback summary draws its counts: their text colour and size, read from the
 * summary's style. 0 leaves the text its own colour or size.
 */
public final class FeedbackStyle {
    public final int textColor;
    public final int textSizePx;

    public FeedbackStyle(int textColor, int textSizePx) {
        this.textColor = textColor;
        this.textSizePx = textSizePx;
    }

    /** Reads the colour (index 0) and size (index 1) of the summary's style attributes. */
    public FeedbackStyle(TypedArray attributes) {
        this(attributes.getColor(0, 0), attributes.getDimensionPixelSize(1, 0));
    }
}
