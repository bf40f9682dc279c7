package app.livingroom;

import android.view.View;

/**
 * Passes a click on only when at least intervalMs has gone by since the last click passed on, so a
 * burst of taps acts once.
 */
public abstract class ThrottledClickListener implements View.OnClickListener {
    private final Clock5 clock;
    private final long intervalMs;
    private boolean clicked;
    private long lastClickMs;

    public ThrottledClickListener(Clock5 clock, long intervalMs) {
        this.clock = clock;
        this.intervalMs = intervalMs;
    }

    public abstract void onThrottledClick(View view);

    @Override
    public final void onClick(View view) {
        long now = this.clock.now();
        if (this.clicked && now - this.lastClickMs < this.intervalMs) {
            return;
        }
        this.clicked = true;
        this.lastClickMs = now;
        onThrottledClick(view);
    }
}
