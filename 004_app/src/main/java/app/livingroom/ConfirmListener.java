/*
 * Dialog button listener that closes the dialog and then finishes the activity hosting the
 * fragment, whichever button it is bound to.
 */
package app.livingroom;

import android.app.Activity;
import android.content.DialogInterface;

import com.facebook.groups.memberrequests.GroupsRequesterCustomQuestionFragment;

/** Leaves the questions without sending the answers. */
public final class ConfirmListener implements DialogInterface.OnClickListener {
    public final GroupsRequesterCustomQuestionFragment fragment;

    public ConfirmListener(GroupsRequesterCustomQuestionFragment groupsRequesterCustomQuestionFragment) {
        this.fragment = groupsRequesterCustomQuestionFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        Activity activity = this.fragment.getActivity();
        // A fragment no longer attached has no activity; then only the dialog is closed.
        if (activity != null) {
            activity.finish();
        }
    }
}
