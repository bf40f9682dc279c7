package app.livingroom;

import android.app.Activity;

/**
 * Applies the enter and exit animations of the next activity transition.
 */
public final class ActivityTransitions {
    private ActivityTransitions() {
    }

    public static void applyTransition(Activity activity, int enterAnimation, int exitAnimation) {
        activity.overridePendingTransition(enterAnimation, exitAnimation);
    }
}
