package app.livingroom;

import android.view.accessibility.AccessibilityManager;

/** Whether accessibility is on, read once from the accessibility manager and kept. */
public final class AccessibilityStateCache {
    public static volatile boolean initialized;
    public static volatile boolean enabled;

    public static void update(AccessibilityManager accessibilityManager) {
        enabled = accessibilityManager != null && accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled();
        initialized = true;
    }
}
