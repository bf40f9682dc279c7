/*
 * The confirm button of the dialog shown when leaving a boost that never ran. It marks the
 * activity's exit as confirmed and then runs its back handling.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/** Leaving a boost that was never run, once the user confirms: the flow closes. */
public final class ExitFlowListener implements DialogInterface.OnClickListener {
    public final DialogHelper dialogHelper;
    public final AdInterfacesBoostedComponentDataModel model;
    public final AdInterfacesObjectiveActivity activity;
    public final BoostedComponentStateHolder stateHolder;
    public final String targetId;

    public ExitFlowListener(DialogHelper dialogHelper, AdInterfacesBoostedComponentDataModel model, AdInterfacesObjectiveActivity activity,
            BoostedComponentStateHolder stateHolder, String targetId) {
        this.dialogHelper = dialogHelper;
        this.model = model;
        this.activity = activity;
        this.stateHolder = stateHolder;
        this.targetId = targetId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This is set before onBackPressed, so the flag is already true when the activity's back
        // handling runs.
        activity.mExitConfirmed = true;
        // Runs the activity's back handling now that the exit is confirmed.
        activity.onBackPressed();
    }
}
