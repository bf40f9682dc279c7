package app.livingroom;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

/** The broadcast's connection status; it blinks while the connection is weak. */
public class ConnectionStatusText extends FadingView {
    public final ValueAnimator blinkAnimator;

    public ConnectionStatusText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.blinkAnimator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.2f);
        this.blinkAnimator.setDuration(500L);
        this.blinkAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.blinkAnimator.setRepeatMode(ValueAnimator.REVERSE);
    }

    public ConnectionQuality liveText;

    /** Shows the connection's quality: a weak connection blinks, any other stops the blinking. */
    public void setLiveText(ConnectionQuality connectionQuality) {
        this.liveText = connectionQuality;
        if (connectionQuality == ConnectionQuality.WEAK) {
            if (!this.blinkAnimator.isStarted()) {
                this.blinkAnimator.start();
            }
        } else {
            this.blinkAnimator.end();
            setAlpha(1.0f);
        }
    }
}
