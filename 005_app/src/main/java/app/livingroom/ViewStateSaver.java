/*
 * save records each non-cover child's accessibility importance in the map and hides it with its
 * descendants; restore writes the recorded values back and empties the map.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

/**
 * Hides a parent's other children from accessibility while a full-screen view covers them, and
 * gives them back the importance they had.
 */
public final class ViewStateSaver {
    private ViewStateSaver() {
    }

    public static void save(View cover, ViewGroup parent, Map states) {
        // Starts from an empty map so only the children present now are recorded.
        states.clear();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child != cover) {
                states.put(child, child.getImportantForAccessibility());
                child.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
        }
    }

    public static void restore(View cover, ViewGroup parent, Map states) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Children added after save have no entry and keep their current importance.
            Object importance = states.get(child);
            if (child != cover && importance != null) {
                child.setImportantForAccessibility((Integer) importance);
            }
        }
        states.clear();
    }
}
