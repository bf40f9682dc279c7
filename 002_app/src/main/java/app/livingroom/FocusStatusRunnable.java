package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The second step of focusing the status text: once the editor holds the focus, the keyboard is shown for it. */
public final class FocusStatusRunnable implements Runnable {
    private final StatusController controller;

    public FocusStatusRunnable(StatusController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        View editor = (View) this.controller.editor;
        if (editor != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) editor.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(editor, 0);
        }
    }
}
