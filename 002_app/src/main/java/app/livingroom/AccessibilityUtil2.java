package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * Accessibility helpers for views: whether a screen reader is on, announcing a view, and hiding a
 * view from it.
 */
public final class AccessibilityUtil2 {
    private AccessibilityUtil2() {
    }

    /** True while accessibility with touch exploration, as a screen reader sets it, is on. */
    public static boolean isEnabled(View view) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /** After delayMs, asks accessibility services to read out view. */
    public static void announce(final View view, long delayMs) {
        if (view == null) {
            return;
        }
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }, delayMs);
    }

    /** mode is one of View.IMPORTANT_FOR_ACCESSIBILITY_*: 1 yes, 2 no. */
    public static void setImportantForAccessibility(View view, int mode) {
        if (view != null) {
            view.setImportantForAccessibility(mode);
        }
    }
}
