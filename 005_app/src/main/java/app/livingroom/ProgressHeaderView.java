package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** A header above the browser's page that slides up with the page as it is pulled over the video. */
public class ProgressHeaderView extends HeaderContentView {
    public ProgressHeaderView(Context context) {
        super(context);
    }

    public ProgressHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** progress runs from 0, in place, to -1, moved up by its whole height and faded out. */
    public void setProgress(float progress) {
        float clamped = Math.max(-1.0f, Math.min(0.0f, progress));
        setTranslationY(clamped * getHeight());
        setAlpha(1.0f + clamped);
    }
}
