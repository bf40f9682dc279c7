package app.livingroom;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Posted when the sprouts sheet opens to MID: hides the keyboard so the sheet can be seen, unless
 * the show asked to keep the focus.
 */
public final class HideRunnable implements Runnable {
    private final InlineSproutsSheetController controller;

    public HideRunnable(InlineSproutsSheetController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (this.controller.keepFocus || !this.controller.viewHolder.isInflated()) {
            return;
        }
        SproutsView view = (SproutsView) this.controller.viewHolder.getView();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
