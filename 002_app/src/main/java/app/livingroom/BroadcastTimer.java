package app.livingroom;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows how long the broadcast has run, as m:ss or h:mm:ss, with a dot that ticks every second.
 * Once the elapsed time reaches maxDurationSeconds (when set above 0) the listener hears it once.
 */
public class BroadcastTimer extends TextView {
    public final ValueAnimator tickAnimator;
    public long maxDurationSeconds;
    public BroadcastTimerListener listener;
    private boolean maxTimeReached;

    public BroadcastTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.tickAnimator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.6f);
        this.tickAnimator.setDuration(1000L);
        this.tickAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.tickAnimator.setRepeatMode(ValueAnimator.REVERSE);
    }

    public void updateElapsed(long seconds) {
        long hours = seconds / 3600L;
        long minutes = (seconds / 60L) % 60L;
        long secs = seconds % 60L;
        setText(hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs) : String.format(Locale.US, "%d:%02d", minutes, secs));
        if (this.maxDurationSeconds > 0 && seconds >= this.maxDurationSeconds && !this.maxTimeReached) {
            this.maxTimeReached = true;
            if (this.listener != null) {
                this.listener.onMaxTimeReached();
            }
        }
    }

    /** A suspended timer stops ticking and shows dimmed until it is resumed. */
    public void setSuspended(boolean suspended) {
        if (suspended) {
            this.tickAnimator.cancel();
            setAlpha(0.6f);
        } else {
            setAlpha(1.0f);
            this.tickAnimator.start();
        }
    }
}
