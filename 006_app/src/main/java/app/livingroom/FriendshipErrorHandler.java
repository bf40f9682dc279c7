package app.livingroom;

import android.app.Activity;
import android.app.AlertDialog;

/** Tells the person on the activity in front that a friendship change failed (service 16475). */
public class FriendshipErrorHandler {
    public FriendshipErrorHandler(InjectorLike injector) {
    }

    public void handleError(Throwable error, Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.friendship_update_error)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
