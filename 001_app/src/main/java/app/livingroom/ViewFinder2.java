/*
 * Finds views by id and throws IllegalStateException, naming the id's resource, when the view is
 * absent. The Activity and Dialog overloads search the window's decor view, and every alias
 * delegates to find(View, int). findOptional is the one form that returns absent instead of
 * throwing.
 */
package app.livingroom;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.common.base.Optional;

/**
 * Finds a view by id under a root view, an activity's window or a dialog's; the require forms
 * insist that it is there.
 */
public final class ViewFinder2 {
    /** Gives the view the id it is found by. */
    public static void setViewId(View view, int id) {
        view.setId(id);
    }

    public static <T extends View> T find(View root, int id) {
        // findViewById searches root and its descendants; the cast to T is unchecked, so a wrong
        // expected type fails with ClassCastException at the caller.
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName throws Resources.NotFoundException for an id that is no resource,
            // and that exception then replaces this message.
            throw new IllegalStateException("Required view with ID " + root.getResources().getResourceName(id) + " not found");
        }
        return view;
    }

    public static <T extends View> T find(Activity root, int id) {
        // The decor view is the top of the window's view tree, so the search covers the whole
        // window.
        return find(root.getWindow().getDecorView(), id);
    }

    public static <T extends View> T find(Dialog root, int id) {
        return find(root.getWindow().getDecorView(), id);
    }

    public static <T extends View> T findView(View root, int id) {
        return find(root, id);
    }

    public static <T extends View> T findView(Activity root, int id) {
        return find(root, id);
    }

    public static <T extends View> T findView(Dialog root, int id) {
        return find(root, id);
    }

    public static <T extends View> T findViewById(View root, int id) {
        return find(root, id);
    }

    public static <T extends View> T findViewById(Activity root, int id) {
        return find(root, id);
    }

    public static <T extends View> T requireViewById(View root, int id) {
        return find(root, id);
    }

    public static <T extends View> T requireViewById(Activity root, int id) {
        return find(root, id);
    }

    public static <T extends View> T requireView(View root, int id) {
        return find(root, id);
    }

    public static <T extends View> T A01(View root, int id) {
        return find(root, id);
    }

    public static <T extends View> Optional<T> findOptional(View root, int id) {
        // Unlike find, this never throws for a missing view; it returns absent when no view has
        // the id.
        return Optional.fromNullable((T) root.findViewById(id));
    }
}
