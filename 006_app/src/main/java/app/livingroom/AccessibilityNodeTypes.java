package app.livingroom;

import android.widget.Button;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Tells accessibility services what a virtual node is; as with AccessibilityUtils.setRole for a
 * view, a node given a type announces itself as a button.
 */
public final class AccessibilityNodeTypes {

    private AccessibilityNodeTypes() {
    }

    public static void setType(AccessibilityNodeInfoCompat node, Object type) {
        node.setClassName(Button.class.getName());
    }
}
