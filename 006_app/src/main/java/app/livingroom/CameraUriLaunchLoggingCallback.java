/*
 * Handles the composer configuration fetched for a URI camera launch. On success it launches the
 * inspiration camera and toasts any non-empty banner message; on failure it reports the error.
 * Both paths end by finishing the launcher activity. The success path matches
 * CameraUriLaunchCallback; only the failure report differs, taking its category from the activity
 * class's simple name instead of a literal string.
 */
package app.livingroom;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inspiration.urilauncher.InspirationUriLauncherActivity;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;

// Same as CameraUriLaunchCallback, but reports failures under the activity class's simple name.
public final class CameraUriLaunchLoggingCallback implements ResultCallback6 {
    public final InspirationUriLauncherActivity activity;

    public CameraUriLaunchLoggingCallback(InspirationUriLauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        ComposerConfiguration config = (ComposerConfiguration) result;
        // With a null result nothing is launched or shown, but the activity is still finished.
        if (config != null) {
            InspirationCameraLauncher launcher =
                (InspirationCameraLauncher) ServiceLocator.get(1, 18128, activity.injector);
            launcher.launch(config, null);

            InspirationConfiguration inspirationConfig = config.inspirationConfiguration;
            if (inspirationConfig != null) {
                String banner = inspirationConfig.bannerMessage;
                if (banner != null && !banner.isEmpty()) {
                    Toaster toaster =
                        (Toaster) ServiceLocator.get(2, 17659, activity.injector);
                    toaster.show(new ToastMessage(banner));
                }
            }
        }
        ((FbFragmentActivity) activity).finish();
    }

    @Override
    public final void onFailure(Throwable error) {
        ErrorReporter7 reporter =
            (ErrorReporter7) ServiceLocator.get(5, 16967, activity.injector);
        // The category is read from activityClass at call time, so it follows the class name
        // rather than a fixed string.
        reporter.report(
            InspirationUriLauncherActivity.activityClass.getSimpleName(),
            "error launching camera from URI", error);
        ((FbFragmentActivity) activity).finish();
    }
}
