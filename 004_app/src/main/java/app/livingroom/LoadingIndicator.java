package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinner a screen shows while it waits for its content.
 */
public class LoadingIndicator extends ProgressBar {
    public LoadingIndicator(Context context) {
        super(context);
    }

    public LoadingIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LoadingIndicator(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    /** Sets the progress from a fraction between 0 and 1 of the bar's maximum. */
    public void setProgress(float fraction) {
        setProgress(Math.round(fraction * getMax()));
    }

    public void onLoadStarted() {
        setVisibility(VISIBLE);
    }

    public void onLoadFinished() {
        setVisibility(GONE);
    }
}
