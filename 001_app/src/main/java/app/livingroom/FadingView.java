package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's text view for labels: text that runs past the view's edge fades out there instead of
 * being cut.
 */
public class FadingView extends FbTextView {
    public FadingView(Context context) {
        this(context, null);
    }

    public FadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalFadingEdgeEnabled(true);
    }
}
