/*
 * Makes the end-screen view VISIBLE on the UI thread, posted by showIfReady when the feature gate
 * is on.
 */
package app.livingroom;

import android.view.View;

public final class EndScreenShowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.plugins.VideoEndScreenBasePlugin$1";
    public final EndScreenBasePlugin endScreen;

    public EndScreenShowRunnable(EndScreenBasePlugin endScreenBasePlugin) {
        this.endScreen = endScreenBasePlugin;
    }

    @Override
    public final void run() {
        // Readiness is checked again at run time, because the plugin may detach or lose its view
        // between posting and running.
        if (this.endScreen.isReady()) {
            this.endScreen.endScreenView.setVisibility(View.VISIBLE);
        }
    }
}
