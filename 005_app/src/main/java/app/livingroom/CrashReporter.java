package app.livingroom;

import android.util.Log;

/**
 * Takes the failures that signal collection catches so they never reach the app, and reports them
 * to the log under the settings the detector was started with.
 */
public final class CrashReporter {
    private static final String TAG = "BotDetection";

    /** The crash settings of the running detector, set when it starts. */
    public static volatile Object settingsRef;
    /** The reporting config of the sensor hub, set when it starts. */
    public static volatile Object config;

    private CrashReporter() {
    }

    public static void report(Throwable throwable) {
        Log.w(TAG, "Signal collection failed", throwable);
    }
}
