/*
 * Finds the Activity behind a Context and, only when that activity implements
 * CameraActivityCallbacks, shows or hides its camera chrome through setChromeVisible. A null
 * context, no activity found, or an activity without the callbacks leaves everything unchanged.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;

public final class ActivityCloseUtil {
    public static void showChrome(Context context) {
        if (context != null) {
            Activity activity = (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
            // Activities that do not implement the callbacks are skipped without error.
            if (activity != null && activity instanceof CameraActivityCallbacks) {
                ((CameraActivityCallbacks) activity).setChromeVisible(true);
            }
        }
    }

    /** As showChrome, but hides the camera chrome; an activity without the callbacks does nothing. */
    public static void hideCameraChromeIfActivity(Context context) {
        if (context != null) {
            Activity activity = (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
            if (activity instanceof CameraActivityCallbacks) {
                ((CameraActivityCallbacks) activity).setChromeVisible(false);
            }
        }
    }
}
