package app.livingroom;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

/**
 * Tells accessibility services what a view is. VISIBLE and HIDDEN show a view to them or hide it
 * with its children; any other role makes the view announce itself as a button.
 */
public final class AccessibilityUtils {

    private AccessibilityUtils() {
    }

    public static void setRole(View view, Object role) {
        if (view == null) {
            return;
        }
        if (role == VisibilityState2.VISIBLE) {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        } else if (role == VisibilityState2.HIDDEN) {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        } else {
            view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setClassName(Button.class.getName());
                }
            });
        }
    }

    public static void setAccessibilityRole(View view, Object role) {
        setRole(view, role);
    }

    public static void setAccessibilityType(View view, Object role) {
        setRole(view, role);
    }

    public static void applyButtonRole(View view, Object role) {
        setRole(view, role);
    }

    public static void setLabel(View view, Object role) {
        setRole(view, role);
    }

    public static void setAccessibilityState(View view, Object state) {
        setRole(view, state);
    }

    public static void setState(View view, Object state) {
        setRole(view, state);
    }

    public static void applyState(View view, Object state) {
        setRole(view, state);
    }

    public static void setContentType(View view, Object state) {
        setRole(view, state);
    }

    /** Gives the node the colour its text is drawn in, in the node's extras under "color". */
    public static void setColor(androidx.core.view.accessibility.AccessibilityNodeInfoCompat info, Integer color) {
        if (color != null) {
            info.mInfo.getExtras().putInt("color", color);
        }
    }
}
