/*
 * Click handler for the view wired as the dismiss button. It calls the listener's onDismiss,
 * closes the dialog and logs a dismiss_button event.
 */
package app.livingroom;

import android.view.View;

public final class NuxDismissButtonListener implements View.OnClickListener {
    public final GodzillaNuxView nuxView;
    public final NuxDialogListener dismissCallback;

    public NuxDismissButtonListener(GodzillaNuxView view, NuxDialogListener listener) {
        nuxView = view;
        dismissCallback = listener;
    }

    @Override
    public final void onClick(View v) {
        // The callback runs before the dialog closes.
        dismissCallback.onDismiss();
        nuxView.dialog.dismiss();
        GodzillaNuxView.logEvent(nuxView, "dismiss_button");
    }
}
