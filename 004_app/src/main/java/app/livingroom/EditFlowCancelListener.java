/*
 * Finishes the edit-flow launcher when its loading dialog is cancelled. It returns result code 0
 * with a boolean extra, so the caller's result intent marks the flow as cancelled.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.content.Intent;

import com.facebook.events.create.EventEditFlowLauncherActivity;

/** Cancelling the loading dialog leaves the edit flow: the launcher finishes as canceled. */
public final class EditFlowCancelListener implements DialogInterface.OnCancelListener {
    public final EventEditFlowLauncherActivity activity;

    public EditFlowCancelListener(EventEditFlowLauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Intent intent = new Intent();
        intent.putExtra("extra_edit_canceled", true);
        // Result code 0 is Activity.RESULT_CANCELED, and the extra travels with it in the same
        // intent.
        this.activity.setResult(0, intent);
        this.activity.finish();
    }
}
