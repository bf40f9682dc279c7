/*
 * The static helpers look up the input method service from the view's own context on each call, so
 * they need no instance; an instance only carries a manager taken from the injector. Every hiding
 * variant ends in the view form, where a null view or missing service does nothing.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view, or for whatever has the focus in an activity.
 */
public final class KeyboardHelper {
    public final InputMethodManager inputMethodManager;

    private KeyboardHelper() {
        this.inputMethodManager = null;
    }

    public KeyboardHelper(InjectorLike injector) {
        this.inputMethodManager = ResourcesProvider.getInputMethodManager(injector);
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            View focus = activity.getCurrentFocus();
            // With nothing focused, the decor view's window token still names the activity's
            // window.
            hideKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
        }
    }

    public static void hideKeyboard(Context context) {
        // A context that is not an activity has no window to use, so nothing is hidden.
        if (context instanceof Activity) {
            hideKeyboard((Activity) context);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hideSoftKeyboard(View view) {
        hideKeyboard(view);
    }

    public static void hide(View view) {
        hideKeyboard(view);
    }

    public static void showKeyboard(View view) {
        if (view != null) {
            // Focus is requested first so that the input method serves this view.
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
