/*
 * Helpers that find the Activity behind a Context, treat it as CameraActivityCallbacks, and then
 * either show the camera chrome or close the camera.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;

public final class CameraChromeUtil {
    public static void showChrome(Context context) {
        CameraActivityCallbacks cameraActivityCallbacks = null;
        if (context != null) {
            Activity activity = (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
            if (activity != null) {
                cameraActivityCallbacks = (CameraActivityCallbacks) activity;
            } else {
                cameraActivityCallbacks = null;
            }
        }
        if (cameraActivityCallbacks != null) {
            cameraActivityCallbacks.setChromeVisible(true);
        }
    }

    /**
     * Returns without acting when the configuration has no media entries and the model has neither
     * media nor text; otherwise z chooses between closing the camera (true) and showing chrome
     * (false).
     */
    public static void updateChromeOrClose(ConfigurationSupplier configurationSupplier, Context context, boolean z) {
        // Both conditions must hold to return early: a configuration with one media entry proceeds
        // even when the model has no media or text.
        if (configurationSupplier.getConfiguration().mediaEntries.isEmpty() && !InspirationModelUtil.hasMediaOrText(configurationSupplier)) {
            return;
        }
        if (z) {
            CameraActivityCallbacks cameraActivityCallbacks = null;
            if (context != null) {
                Activity activity = (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
                if (activity != null) {
                    cameraActivityCallbacks = (CameraActivityCallbacks) activity;
                } else {
                    cameraActivityCallbacks = null;
                }
            }
            // With no activity found, the camera is not closed and chrome is not shown either.
            if (cameraActivityCallbacks != null) {
                cameraActivityCallbacks.closeCamera();
                return;
            }
            return;
        }
        CameraChromeUtil.showChrome(context);
    }
}
