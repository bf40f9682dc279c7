package app.livingroom;

import android.content.DialogInterface;

/** The ticket-limit dialog's button: the dialog closes and the tickets stay as they are. */
public final class TicketLimitClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
