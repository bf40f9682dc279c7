/*
 * Handles the composer configuration fetched for a birthday camera opened from a URI. On success
 * it launches the inspiration camera with that configuration and shows the inspiration
 * configuration's banner message as a toast when it has text. On failure it reports the error
 * under a fixed category. Both paths end by finishing the launcher activity, so the activity stays
 * open only until the fetch completes.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inspiration.urilauncher.InspirationUriLauncherActivity;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;

// Birthday camera URI handler callback.
public final class BirthdayCameraUriLaunchCallback implements ResultCallback6 {
    public final InspirationUriLauncherActivity activity;

    public BirthdayCameraUriLaunchCallback(InspirationUriLauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        ComposerConfiguration config = (ComposerConfiguration) result;
        // A null result is not treated as an error: the launch and toast are skipped, but the
        // activity is still finished below.
        if (config != null) {
            InspirationCameraLauncher launcher =
                (InspirationCameraLauncher) ServiceLocator.get(1, 18128, activity.injector);
            launcher.launch(config, null);

            InspirationConfiguration inspirationConfig = config.inspirationConfiguration;
            if (inspirationConfig != null) {
                String banner = inspirationConfig.bannerMessage;
                // Null and empty banners both skip the toast.
                if (banner != null && !TextUtils.isEmpty(banner)) {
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
        reporter.report("InspirationUriLauncherActivity", "error launching birthday camera from URI", error);
        ((FbFragmentActivity) activity).finish();
    }
}
