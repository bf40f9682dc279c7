/*
 * Callback handed to the zero dialog by the fullscreen launcher. Accepting it starts the stored
 * intent from the stored context through the launcher's secure context helper. Declining does
 * nothing, so the activity is never started.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

public final class FullscreenLaunchListener implements CompletionCallback {
    public static final String __redex_internal_original_name = "com.facebook.video.activity.FullscreenVideoPlayerLauncher$2";
    public final FullscreenVideoPlayerLauncher launcher;
    public final Intent intent;
    public final Context context;

    public FullscreenLaunchListener(FullscreenVideoPlayerLauncher launcher, Intent intent, Context context) {
        this.launcher = launcher;
        this.intent = intent;
        this.context = context;
    }
    public final void onAccepted(Object obj) {
        this.launcher.secureContextHelper.startFacebookActivity(this.intent, this.context);
    }

    public final void onDeclined(Object obj) {
    }
}
