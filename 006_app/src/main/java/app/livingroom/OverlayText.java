package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** A text shown over a gallery's photo. */
public class OverlayText extends FadingView {
    public OverlayText(Context context) {
        super(context);
    }

    public OverlayText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
