/*
 * When the settings-loading dialog is cancelled, it stops the pending fetch task by its key and
 * then closes the activity that hosts group creation.
 */
package app.livingroom;

import android.app.Activity;
import android.content.DialogInterface;

import com.facebook.groups.creation.GroupCreationFragment;

/** Cancelling the wait for the group settings stops the fetch and leaves group creation. */
public final class SpinnerCancelListener implements DialogInterface.OnCancelListener {
    public final GroupCreationFragment fragment;

    public SpinnerCancelListener(GroupCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The key has to match the one the fetch was started under, or nothing is cancelled.
        this.fragment.taskManager.cancel("FETCH_GROUP_CREATION_POSSIBLE_VALUES_TASK");
        Activity activity = this.fragment.getHostActivity();
        // With no host activity, only the fetch is stopped.
        if (activity != null) {
            activity.finish();
        }
    }
}
