/*
 * Dialog button handler that marks the exit as confirmed and then calls the activity's
 * onBackPressed. The flag is set first so that it already holds when the back-press handling runs.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final AdInterfacesObjectiveActivity activity;

    public ExitDialogListener(AdInterfacesObjectiveActivity adInterfacesObjectiveActivity) {
        this.activity = adInterfacesObjectiveActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.mExitConfirmed = true;
        this.activity.onBackPressed();
    }
}
