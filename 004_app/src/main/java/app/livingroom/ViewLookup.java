package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

/** Finds views in a view tree by the key they carry as their content description. */
public final class ViewLookup {
    private ViewLookup() {
    }

    /** The first view under root, root included, whose content description is key; null when none is. */
    public static View findViewByKey(View root, String key) {
        if (root == null) {
            return null;
        }
        CharSequence description = root.getContentDescription();
        if (description != null && key.contentEquals(description)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findViewByKey(group.getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
