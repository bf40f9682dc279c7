/*
 * Handles the composer configuration fetched when the inspiration camera is opened from a URI. On
 * success it launches the camera and toasts a non-empty banner message from the inspiration
 * configuration. On failure it reports the error under a fixed category. Either outcome finishes
 * the launcher activity, so it stays open only until the callback fires.
 */
package app.livingroom;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inspiration.urilauncher.InspirationUriLauncherActivity;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;

// Launches the inspiration camera with the fetched configuration, then finishes the activity.
public final class CameraUriLaunchCallback implements ResultCallback6 {
    public final InspirationUriLauncherActivity activity;

    public CameraUriLaunchCallback(InspirationUriLauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        ComposerConfiguration config = (ComposerConfiguration) result;
        // A null configuration skips the launch and toast but still reaches finish().
        if (config != null) {
            InspirationCameraLauncher launcher =
                (InspirationCameraLauncher) ServiceLocator.get(1, 18128, activity.injector);
            launcher.launch(config, null);

            InspirationConfiguration inspirationConfig = config.inspirationConfiguration;
            if (inspirationConfig != null) {
                String banner = inspirationConfig.bannerMessage;
                // An empty banner is treated like a missing one and shows no toast.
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
        // Failures are logged with the literal activity name as category and the thrown error
        // attached.
        ErrorReporter7 reporter =
            (ErrorReporter7) ServiceLocator.get(5, 16967, activity.injector);
        reporter.report("InspirationUriLauncherActivity", "error launching camera from URI", error);
        ((FbFragmentActivity) activity).finish();
    }
}
