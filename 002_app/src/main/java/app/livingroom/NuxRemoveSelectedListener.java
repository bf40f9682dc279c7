package app.livingroom;

import android.content.DialogInterface;

/**
 * Drops the people picked on the quick friending step, so no friend request goes out, and ends the
 * step.
 */
public final class NuxRemoveSelectedListener implements DialogInterface.OnClickListener {
    public final QuickFriendingFragment fragment;

    public NuxRemoveSelectedListener(QuickFriendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.selectedIds.clear();
        this.fragment.hasPendingChanges = false;
        QuickFriendingFragment.finish(this.fragment);
    }
}
