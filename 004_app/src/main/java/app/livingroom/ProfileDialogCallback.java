package app.livingroom;

import android.app.Activity;
import android.content.Context;

/**
 * What follows an action on a profile shown on its own screen rather than in a list: the screen
 * showing it is closed.
 */
public final class ProfileDialogCallback implements Runnable {
    public final Context context;

    public ProfileDialogCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Activity activity = ContextUtils.findContextOfType(this.context, Activity.class);
        if (activity != null) {
            activity.finish();
        }
    }
}
