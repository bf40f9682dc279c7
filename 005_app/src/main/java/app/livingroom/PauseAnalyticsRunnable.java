/*
 * Holds an activity and the analytics listener so that, whenever this runnable runs, the
 * listener's static pause handler is called with that activity.
 */
package app.livingroom;

import android.app.Activity;

/**
 * An activity's pause handled later by the analytics listener.
 */
public final class PauseAnalyticsRunnable implements Runnable {
    public final AnalyticsActivityListener listener;
    public final Activity activity;

    public PauseAnalyticsRunnable(AnalyticsActivityListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AnalyticsActivityListener.handlePause(this.listener, this.activity);
    }
}
