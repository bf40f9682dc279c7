package app.livingroom;

import android.content.DialogInterface;

/** The expired-showtime dialog's button: the dialog closes, and its dismiss listener takes the checkout back. */
public final class ShowtimeExpiredClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
