package app.livingroom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

/**
 * A button that shows a single glyph, tinted in one color: an image view that takes focus and
 * clicks, styled as an image button.
 */
public class GlyphButton extends DrawableImageView {
    public GlyphButton(Context context) {
        this(context, null);
    }

    public GlyphButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.imageButtonStyle);
    }

    public GlyphButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        setClickable(true);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return android.widget.ImageButton.class.getName();
    }

    public void setGlyphColor(int color) {
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
