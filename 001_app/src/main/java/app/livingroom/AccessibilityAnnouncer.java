package app.livingroom;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * Speaks to accessibility services: announces text from a view, or moves their focus to it.
 */
public final class AccessibilityAnnouncer {
    public static void announce(View view, CharSequence text) {
        if (view != null && text != null) {
            view.announceForAccessibility(text);
        }
    }

    public static void announce(View view, int resId) {
        if (view != null) {
            announce(view, view.getResources().getText(resId));
        }
    }

    /** Has accessibility services read the view as if it had just gained focus. */
    public static void announce(View view) {
        if (view != null) {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    public static void announceDelayed(final View view, long delayMs) {
        if (view != null) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestAccessibilityFocus(view);
                }
            }, delayMs);
        }
    }

    public static void requestAccessibilityFocus(View view) {
        if (view != null) {
            view.performAccessibilityAction(android.view.accessibility.AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
}
