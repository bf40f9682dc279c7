package com.facebook.accessibility.logging;

import android.content.Context;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;

/**
 * Watches whether touch exploration (a screen reader) is on and reports each change of that state.
 */
public final class TouchExplorationStateChangeDetector {
    private static final String TAG = "TouchExplorationState";

    private final AccessibilityManager accessibilityManager;
    private boolean touchExplorationEnabled;
    private Boolean reportedState;

    public TouchExplorationStateChangeDetector(Context context) {
        this.accessibilityManager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** Reads the state again and reports it only when it differs from the last report. */
    public static void checkTouchExploration(TouchExplorationStateChangeDetector detector) {
        refreshState(detector);
        if (detector.reportedState == null
                || detector.reportedState.booleanValue() != detector.touchExplorationEnabled) {
            notifyStateChanged(detector);
        }
    }

    public static void refreshState(TouchExplorationStateChangeDetector detector) {
        AccessibilityManager manager = detector.accessibilityManager;
        detector.touchExplorationEnabled =
                manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    public static void notifyStateChanged(TouchExplorationStateChangeDetector detector) {
        detector.reportedState = detector.touchExplorationEnabled;
        Log.i(TAG, "touch exploration " + (detector.touchExplorationEnabled ? "on" : "off"));
    }
}
