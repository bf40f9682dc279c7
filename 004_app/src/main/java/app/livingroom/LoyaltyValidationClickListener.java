package app.livingroom;

import android.content.DialogInterface;

/** The loyalty validation error dialog's button: the dialog closes so the number can be entered again. */
public final class LoyaltyValidationClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
