package app.livingroom;

import android.content.DialogInterface;

/**
 * Show handler for a NUX dialog. It tells the listener, then logs "show_dialog".
 */
public final class NuxShowListener2 implements DialogInterface.OnShowListener {
    public final GodzillaNuxView nuxView;
    public final NuxDialogListener listener;

    public NuxShowListener2(GodzillaNuxView view, NuxDialogListener listener) {
        this.nuxView = view;
        this.listener = listener;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        this.listener.onShow();
        GodzillaNuxView.logEvent(this.nuxView, "show_dialog");
    }
}
