package app.livingroom;

import android.view.accessibility.AccessibilityEvent;

/**
 * The accessibility event that moved focus to a child of a list.
 */
public final class AccessibilityInfo {
    public final AccessibilityEvent event;

    public AccessibilityInfo(AccessibilityEvent event) {
        this.event = event;
    }
}
