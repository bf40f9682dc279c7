package app.livingroom;

import android.content.DialogInterface;

import com.facebook.groups.creation.GroupCreationFragment;

/** The failed-fetch dialog's retry button: the group settings are fetched again. */
public final class RetryFetchListener implements DialogInterface.OnClickListener {
    public final GroupCreationFragment fragment;

    public RetryFetchListener(GroupCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GroupCreationFragment.fetchPossibleValues(this.fragment);
    }
}
