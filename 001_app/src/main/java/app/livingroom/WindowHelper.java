package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/** Window flags of the activity a context belongs to. */
public final class WindowHelper {
    /** Keeps the screen on, or lets it go off; a context without an activity changes nothing. */
    public static void setKeepScreenOn(Context context, boolean keepOn) {
        Activity activity = context == null ? null : (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
        if (activity == null) {
            return;
        }
        if (keepOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
