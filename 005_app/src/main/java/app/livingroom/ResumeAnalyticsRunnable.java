/*
 * Captures an analytics listener and an activity so the activity's resume can be handled later,
 * when this runnable is run.
 */
package app.livingroom;

import android.app.Activity;

/**
 * An activity's resume handled later by the analytics listener.
 */
public final class ResumeAnalyticsRunnable implements Runnable {
    public final AnalyticsActivityListener listener;
    public final Activity activity;

    public ResumeAnalyticsRunnable(AnalyticsActivityListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // handleResume is static, so both the listener and the activity are passed in explicitly.
        AnalyticsActivityListener.handleResume(this.listener, this.activity);
    }
}
