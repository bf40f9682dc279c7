package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The end screen's countdown ring with a play/pause glyph in its middle. A tap stops a running
 * countdown and starts a stopped one; reset stops it for good until the next start.
 */
public class CountdownRingView extends CountdownRing {
    public boolean isRunning;

    public CountdownRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void start() {
        this.isRunning = true;
        startCountdown();
    }

    public final void stop() {
        this.isRunning = false;
        stopCountdown();
    }

    /** Starts the countdown on its own, once the next video is known. */
    public final void startAutomatically() {
        start();
    }

    public final void reset() {
        stop();
    }
}
