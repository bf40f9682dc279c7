/*
 * OK-button listener for the late-join dialog: it logs a joined-late event for the dialog's event
 * id, hides the host view and then dismisses the dialog.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class LateDialogOkListener
implements DialogInterface.OnClickListener {
    public final GemLateDialogController controllerPair;
    public final GemStateHolder stateHolder;

    public LateDialogOkListener(GemLateDialogController gemLateDialogController, GemStateHolder gemStateHolder) {
        this.controllerPair = gemLateDialogController;
        this.stateHolder = gemStateHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ((ExecutorFactory)ServiceLocator.getService(1, 17227, this.controllerPair.lateDialogHandler)).logEvent(this.controllerPair.eventId, "GAMESHOWS_JOINED_LATE_DIALOG");
        GemStateHolder gemStateHolder = this.stateHolder;
        // Without a state holder the host flag is left alone, but the event is still logged and
        // the dialog is still dismissed.
        if (gemStateHolder != null) {
            GemController gemController = gemStateHolder.controller;
            GemStateBuilder gemStateBuilder = gemController.getStateBuilder();
            gemStateBuilder.showHost = false;
            gemController.setState(gemStateBuilder);
        }
        dialogInterface.dismiss();
    }
}
