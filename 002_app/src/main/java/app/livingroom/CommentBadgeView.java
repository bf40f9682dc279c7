package app.livingroom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

/** A glyph button under the name the badge and control views use for it. */
public class CommentBadgeView extends GlyphButton {
    public CommentBadgeView(Context context) {
        super(context);
    }

    public CommentBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Tints the glyph with the colour of each state. */
    public void setGlyphColor(ColorStateList colors) {
        clearColorFilter();
        setImageTintMode(PorterDuff.Mode.SRC_IN);
        setImageTintList(colors);
    }
}
