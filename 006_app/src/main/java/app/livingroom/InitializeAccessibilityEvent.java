package app.livingroom;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** A component's view is describing itself to accessibility: the view, its node info and the default delegate. */
public final class InitializeAccessibilityEvent {
    public View host;
    public AccessibilityNodeInfoCompat info;
    public AccessibilityDelegateWrapper delegate;
}
