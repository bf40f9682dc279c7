/*
 * Handles the discard dialog's confirm button: it reads the fragment's creation state for the
 * cancel log, then closes the fragment's activity.
 */
package app.livingroom;

import android.app.Activity;
import android.content.DialogInterface;

/** The discard dialog's confirm button of group creation: the cancel is logged and the screen closes. */
public final class GroupCreateDiscardListener implements DialogInterface.OnClickListener {
    public final GroupCreateFragment fragment;

    public GroupCreateDiscardListener(GroupCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GroupCreateFragment fragment = this.fragment;
        GroupCreateState state = fragment.state;
        fragment.analyticsProvider.logCancel(state.ref, state.entryPoint, state.getSelectedIds(), state.privacy, fragment.selectedImageUri);
        // Cleared only after logging, so the cancel event still carries the picked image.
        fragment.selectedImageUri = null;
        Activity activity = fragment.getActivity();
        // A fragment no longer attached has no activity; the cancel is still logged but nothing
        // closes.
        if (activity != null) {
            activity.finish();
        }
    }
}
