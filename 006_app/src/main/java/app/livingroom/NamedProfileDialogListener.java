/*
 * A click builds an alert from the clicked view's context, with a message naming the profile.
 * Cancel only closes it, while OK opens the legacy contact page for profileId with "remove"
 * through the controller, so nothing happens without confirmation.
 */
package app.livingroom;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/** The manage menu item that asks, naming the profile, before opening its removal request. */
public final class NamedProfileDialogListener implements View.OnClickListener {
    public final ManageMenuController controller;
    public final String profileName;
    public final long profileId;

    public NamedProfileDialogListener(ManageMenuController controller, String profileName, long profileId) {
        this.controller = controller;
        this.profileName = profileName;
        this.profileId = profileId;
    }

    @Override
    public final void onClick(View view) {
        // A null profile name is put in as the empty string, so the message never reads "null".
        new AlertDialog.Builder(view.getContext())
                .setMessage(view.getContext().getString(R.string.legacy_contact_remove_message, this.profileName == null ? "" : this.profileName))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reads the outer listener's fields when OK is tapped, through the
                        // NamedProfileDialogListener.this reference.
                        NamedProfileDialogListener.this.controller.openLegacyContactPage(NamedProfileDialogListener.this.profileId, "remove");
                    }
                })
                .show();
    }
}
