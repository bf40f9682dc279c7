/*
 * Posted by scheduleHide with a delay. When run, it shows and animates the hint only if the limits
 * still allow it (count below max, not dismissed, attached) and the video is playing at that
 * moment. Playing is taken from playbackController when present, and otherwise from pluginSpec's
 * player state for the video id and origin. Showing marks the plugin dismissed, raises both the
 * static and the persisted count, makes the view visible and starts the animator unless it is
 * already running.
 */
package app.livingroom;

import android.animation.AnimatorSet;

import android.view.View;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class ShowHintRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.video.inline.RotateForFullscreenNuxPlugin$1";
    public final RotateHintPlugin plugin;

    public ShowHintRunnable(RotateHintPlugin rotateHintPlugin) {
        this.plugin = rotateHintPlugin;
    }

    @Override
    public final void run() {
        // The limits are checked again because state can change during the 3000 ms delay.
        if (RotateHintPlugin.nuxShowCount < this.plugin.maxShowCount && !this.plugin.dismissed && this.plugin.attached) {
            RotateHintPlugin rotateHintPlugin = this.plugin;
            VideoPlayer2 videoPlayer2 = ((RichVideoPlayerPlugin) rotateHintPlugin).playbackController;
            boolean z = false;
            if (videoPlayer2 != null) {
                z = videoPlayer2.isPlaying();
            } else {
                ComponentAction componentAction = ((RichVideoPlayerPlugin) rotateHintPlugin).pluginSpec;
                // The spec, params, video id and origin must all be non-null; if any is missing,
                // the video counts as not playing.
                if (componentAction != null && rotateHintPlugin.richVideoPlayerParams != null && rotateHintPlugin.richVideoPlayerParams.getVideoId() != null && ((RichVideoPlayerPlugin) rotateHintPlugin).playerOrigin != null && componentAction.getPlayerState(rotateHintPlugin.richVideoPlayerParams.getVideoId(), ((RichVideoPlayerPlugin) rotateHintPlugin).playerOrigin) == PlayerState2.PLAYING) {
                    z = true;
                }
            }
            // When the video is not playing nothing happens and nothing is posted again; only the
            // next active state re-arms the show through scheduleHide.
            if (z) {
                // Set first so that later scheduleHide calls stop until the next params setup
                // clears it.
                this.plugin.dismissed = true;
                PrefsEditor edit = ((FbSharedPreferences) ServiceLocator.getInstance(0, 25872, this.plugin.injector)).edit();
                // For example, with 3 stored, 4 becomes both the static and the saved count. Once
                // the count reaches 10, scheduleHide and shouldShowHint both stop the hint.
                int i = RotateHintPlugin.nuxShowCount + 1;
                RotateHintPlugin.nuxShowCount = i;
                edit.putInt(RotateHintPlugin.NUM_TIMES_PREF_KEY, i);
                edit.commit();
                this.plugin.hintView.setVisibility(View.VISIBLE);
                RotateHintPlugin rotateHintPlugin3 = this.plugin;
                AnimatorSet animatorSet = rotateHintPlugin3.hintAnimator;
                // The animator is null before the first ready setup, and a running one is left
                // alone rather than restarted mid-play.
                if (animatorSet != null && !animatorSet.isRunning()) {
                    rotateHintPlugin3.hintAnimator.start();
                }
            }
        }
    }
}
