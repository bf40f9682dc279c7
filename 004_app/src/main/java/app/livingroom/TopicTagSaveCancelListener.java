package app.livingroom;

import android.content.DialogInterface;

/** The cancel button of a confirmation dialog: closes the dialog and changes nothing. */
public final class TopicTagSaveCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
