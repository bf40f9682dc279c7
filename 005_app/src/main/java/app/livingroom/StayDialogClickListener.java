/*
 * Dialog click listener that dismisses the dialog and then posts a StayClickedAction on the
 * EventBus looked up through the AnswerController's injection context.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class StayDialogClickListener implements DialogInterface.OnClickListener {

    public final AnswerController host;

    public StayDialogClickListener(AnswerController host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        ((EventBus) Injector.getInstance(0, 25708, host.injectionContext)).post(new StayClickedAction());
    }
}
