package app.livingroom;

import android.view.ViewGroup;
import android.widget.PopupWindow;

/** Shows and takes away the confetti popup of the reaction education over a story's footer. */
public final class ConfettiPopupHelper {
    /**
     * Dismisses the popup if it still shows. A parent that has left its window takes the popup's
     * window with it, and dismissing then would fail, so nothing is done.
     */
    public static void removePopup(ViewGroup parent, PopupWindow popup) {
        if (popup != null && popup.isShowing() && parent != null && parent.isAttachedToWindow()) {
            popup.dismiss();
        }
    }
}
