/*
 * Bound to one FullscreenVideoPlayerActivity and reacts only to toggles out of fullscreen.
 */
package X;

import app.livingroom.FullScreenListener;

import com.facebook.video.activity.FullscreenVideoPlayerActivity;

/** Leaving fullscreen closes the fullscreen player's activity. */
public final class ActivityFullScreenListener implements FullScreenListener {
    public final FullscreenVideoPlayerActivity activity;

    public ActivityFullScreenListener(FullscreenVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFullscreenToggled(boolean fullscreen) {
        // A toggle into fullscreen (true) does nothing, so only a false toggle ends the activity.
        if (!fullscreen) {
            this.activity.finish();
        }
    }
}
