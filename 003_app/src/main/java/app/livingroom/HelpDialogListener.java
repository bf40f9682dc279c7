package app.livingroom;

import android.content.DialogInterface;

/**
 * The positive button of a help dialog: closes the dialog and opens the owner's help.
 */
public final class HelpDialogListener implements DialogInterface.OnClickListener {
    public final HelpOwner owner;

    public HelpDialogListener(HelpOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.owner.openHelp();
    }
}
