package app.livingroom;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/** Whether the user browses with a screen reader (touch exploration on). */
public final class AccessibilityUtil {
    private AccessibilityUtil() {
    }

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /** After delayMs, has the screen reader read out the view's description. */
    public static void scheduleAnnouncement(android.view.View view, long delayMs) {
        view.postDelayed(() -> view.announceForAccessibility(view.getContentDescription()), delayMs);
    }
}
