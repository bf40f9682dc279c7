/*
 * Keeps the host view's default accessibility info but reports its class as Button.
 */
package app.livingroom;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/** Tells accessibility services the view acts as a button. */
public class AccessibilityDelegateImpl extends View.AccessibilityDelegate {
    public final View view;

    public AccessibilityDelegateImpl(View view) {
        this.view = view;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // The super call fills in the standard node info first, so only the class name changes.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(android.widget.Button.class.getName());
    }
}
