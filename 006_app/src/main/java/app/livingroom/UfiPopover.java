package app.livingroom;

import android.widget.PopupWindow;

/** A popover over a gallery's UFI. */
public final class UfiPopover {
    public final PopupWindow window;

    public UfiPopover(PopupWindow window) {
        this.window = window;
    }

    public final void dismiss() {
        this.window.dismiss();
    }
}
