/*
 * Dialog button listener that ends a quick friending step, whichever button was pressed. It
 * submits the fragment's pending changes when there are any and otherwise finishes the fragment.
 * The held fragment must be a QuickFriendingFragment, because it is cast without a check.
 */
package app.livingroom;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public final class NuxQuickFriendingDialogListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;

    public NuxQuickFriendingDialogListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int whichButton) {
        Fragment fragment = this.fragment;
        QuickFriendingFragment quickFriendingFragment = (QuickFriendingFragment) fragment;
        if (quickFriendingFragment.hasPendingChanges) {
            QuickFriendingFragment.submit(quickFriendingFragment, false);
        } else {
            QuickFriendingFragment.finish((QuickFriendingFragment) fragment);
        }
    }
}
