/*
 * Hides the plugin's end-screen view with GONE on the UI thread, posted by hideEndScreen when the
 * feature gate is on.
 */
package app.livingroom;

import android.view.View;

public final class EndScreenHideRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.plugins.VideoEndScreenBasePlugin$2";
    public final EndScreenBasePlugin endScreen;

    public EndScreenHideRunnable(EndScreenBasePlugin endScreenBasePlugin) {
        this.endScreen = endScreenBasePlugin;
    }

    @Override
    public final void run() {
        // Unlike the show runnable there is no readiness check, so endScreenView must be non-null
        // when this runs.
        this.endScreen.endScreenView.setVisibility(View.GONE);
    }
}
