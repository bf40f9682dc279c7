/*
 * Runs when the overlay NUX dialog appears. It calls the NUX's own callback first, then, if the
 * view has a StarsTipCallback, posts a StarsTipEvent on the event bus of the controller reached
 * through it. Last, it logs show_dialog.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class NuxShowListener implements DialogInterface.OnShowListener {
    public final GodzillaNuxView nuxView;
    public final NuxDialogListener callback;

    public NuxShowListener(GodzillaNuxView godzillaNuxView, NuxDialogListener nuxDialogListener) {
        this.nuxView = godzillaNuxView;
        this.callback = nuxDialogListener;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.callback.onShow();
        StarsTipCallback starsTipCallback = this.nuxView.listener;
        if (starsTipCallback != null) {
            EventBus7 eventBus = (EventBus7) ServiceLocator.get(4, 9655, starsTipCallback.starsRunnable.controller.injector);
            eventBus.post(new StarsTipEvent());
        }
        GodzillaNuxView.logEvent(this.nuxView, "show_dialog");
    }
}
