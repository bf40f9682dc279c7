/*
 * Dialog dismiss handler. It calls the listener's onDismiss, calls dismiss on the dialog and logs
 * a dismiss_dialog event.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class NuxDismissListener5 implements DialogInterface.OnDismissListener {
    public final NuxDialogListener dismissCallback;
    public final GodzillaNuxView nuxView;

    public NuxDismissListener5(GodzillaNuxView view, NuxDialogListener listener) {
        nuxView = view;
        dismissCallback = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The callback runs before the dismiss call and the log entry.
        dismissCallback.onDismiss();
        nuxView.dialog.dismiss();
        GodzillaNuxView.logEvent(nuxView, "dismiss_dialog");
    }
}
