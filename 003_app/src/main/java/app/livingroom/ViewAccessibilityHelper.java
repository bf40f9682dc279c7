package app.livingroom;

import android.os.Bundle;
import android.view.View;

/**
 * Accessibility calls on a view that work the same on every supported API level.
 */
public class ViewAccessibilityHelper {
    public static boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        return view.performAccessibilityAction(action, arguments);
    }

    public static void setAccessibilityDelegate(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }
}
