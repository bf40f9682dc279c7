package app.livingroom;

import android.app.Activity;
import android.content.DialogInterface;

import com.facebook.groups.creation.GroupCreationFragment;

/** The failed-fetch dialog's cancel button: group creation closes, since it needs the settings. */
public final class CancelFetchListener implements DialogInterface.OnClickListener {
    public final GroupCreationFragment fragment;

    public CancelFetchListener(GroupCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.fragment.getHostActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
