package app.livingroom;

import android.app.AlertDialog;

/**
 * A dialog a call to action opens over the live video.
 */
public class CtaDialog {
    protected final AlertDialog dialog;

    public CtaDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        this.dialog.show();
    }
}
