package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** A glyph button under the name the title bars and share sheets use for their tappable icons. */
public class ClickableView extends GlyphButton {
    public ClickableView(Context context) {
        super(context);
    }

    public ClickableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
