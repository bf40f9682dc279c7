package app.livingroom;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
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

    /** Whether accessibility services have their focus on this very view. */
    public static boolean isAccessibilityFocused(View view) {
        return view != null && view.createAccessibilityNodeInfo().isAccessibilityFocused();
    }

    /** The view under the given one (not itself) that holds accessibility focus, or null. */
    public static View findAccessibilityFocus(View view) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View found = isAccessibilityFocused(child) ? child : findAccessibilityFocus(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The first shown view under the given one (not itself), depth first, that has a description
     * for accessibility services to read, or null.
     */
    public static View findAnnouncementView(View view) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            View found = child.getContentDescription() != null ? child : findAnnouncementView(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Scrolls the view's parents until the whole view stands on screen. */
    public static void scrollToFocus(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), false);
    }

    /** Moves input and accessibility focus to the view. */
    public static void requestFocus(View view) {
        view.requestFocus();
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /** Whether accessibility services see the view (View.IMPORTANT_FOR_ACCESSIBILITY_* modes). */
    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }
}
