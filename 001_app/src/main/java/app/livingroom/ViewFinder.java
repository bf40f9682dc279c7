package app.livingroom;

import android.view.View;

import com.google.common.base.Optional;

/**
 * Finds a view under a root by id or by tag; the require form insists that it is there.
 */
public final class ViewFinder {
    public static <T extends View> T findById(View root, int id) {
        return find(root, id);
    }

    /** The view with this id under root, or absent when the layout has none. */
    public static Optional findOptional(View root, int id) {
        return Optional.fromNullable(root.findViewById(id));
    }

    public static <T extends View> T find(View root, int id) {
        return root.findViewById(id);
    }

    public static <T extends View> T findView(View root, int id) {
        return find(root, id);
    }

    /** The view under root tagged with the test key a component was given, or null. */
    public static <T extends View> T find(View root, String testKey) {
        return findViewWithTag(root, testKey);
    }

    public static <T extends View> T findView(View root, Object tag) {
        return findViewWithTag(root, tag);
    }

    public static <T extends View> T findViewWithTag(View root, Object tag) {
        return root == null ? null : (T) root.findViewWithTag(tag);
    }

    /** The first view under root (root included) whose content description is description, or null. */
    public static View findDescendant(View root, String description) {
        if (root == null) {
            return null;
        }
        if (root.getContentDescription() != null && root.getContentDescription().toString().equals(description)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findDescendant(group.getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view under root (root included) with this id or with a tag under this id as its key, or null. */
    public static View findViewById(View root, int id) {
        if (root == null) {
            return null;
        }
        if (root.getId() == id || root.getTag(id) != null) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findViewById(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static <T extends View> T requireView(View root, int id) {
        return ViewFinder2.find(root, id);
    }

    public static <T extends View> T requireViewById(View root, int id) {
        return requireView(root, id);
    }
}
