package app.livingroom;

import android.app.Dialog;

/** Holds the popup shown over the live video's buttons and dismisses it with the other popups. */
public class PopupDismisser {
    public Dialog popup;

    public void dismiss() {
        if (this.popup != null && this.popup.isShowing()) {
            this.popup.dismiss();
        }
        this.popup = null;
    }
}
