package app.livingroom;

import android.content.DialogInterface;

/** The checkout error dialog's button: the dialog closes and the checkout stays where it is. */
public final class ApiErrorClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
