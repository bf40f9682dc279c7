/*
 * When run, walks the window of the Activity behind the component's context depth-first, puts the
 * focus on the first EditText it finds and asks the input method to show the keyboard for it. If
 * the context is not an Activity or the window holds no text field, the run does nothing.
 */
package app.livingroom;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.facebook.litho.ComponentContext;

/** Puts the focus and the keyboard on the first text field of the component's screen. */
public final class FocusRunnable implements Runnable {
    public final ComponentContext componentContext;

    public FocusRunnable(ComponentContext componentContext) {
        this.componentContext = componentContext;
    }

    @Override
    public void run() {
        android.content.Context context = componentContext.androidContext;
        // Only an Activity context has a window to search; any other context leaves field null, so
        // the run ends.
        EditText field = context instanceof Activity ? findField(((Activity) context).getWindow().getDecorView()) : null;
        if (field == null) {
            return;
        }
        field.requestFocus();
        InputMethodManager manager = (InputMethodManager) field.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may still keep
            // it hidden.
            manager.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Depth-first over children in index order, so a field nested in an earlier child is found
     * before a later sibling.
     */
    private static EditText findField(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText field = findField(group.getChildAt(i));
                if (field != null) {
                    return field;
                }
            }
        }
        return null;
    }
}
