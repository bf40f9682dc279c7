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
}
