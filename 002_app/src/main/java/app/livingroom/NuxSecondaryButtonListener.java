/*
 * Click handler for the view wired as the secondary button. It calls the listener's onShow, closes
 * the dialog and logs an event whose name comes from a string constant.
 */
package app.livingroom;

import android.view.View;

public final class NuxSecondaryButtonListener implements View.OnClickListener {
    public final GodzillaNuxView nuxView;
    public final NuxDialogListener secondaryCallback;

    public NuxSecondaryButtonListener(GodzillaNuxView view, NuxDialogListener listener) {
        nuxView = view;
        secondaryCallback = listener;
    }

    @Override
    public final void onClick(View v) {
        // This click reports through onShow, not onDismiss.
        secondaryCallback.onShow();
        nuxView.dialog.dismiss();
        GodzillaNuxView.logEvent(nuxView, StringConstants3.getStringConstant(225));
    }
}
