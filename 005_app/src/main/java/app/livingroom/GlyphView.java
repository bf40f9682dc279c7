package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image view that shows a single glyph, such as the play or pause icon inside a countdown ring.
 */
public class GlyphView extends DrawableImageView {
    public GlyphView(Context context) {
        super(context);
    }

    public GlyphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
