/*
 * Toggles the player's mute state on click and then updates the toggle icon to match. When player
 * params are known, it also runs a mute or unmute runnable with the current position and origin.
 */
package app.livingroom;

import android.view.View;

import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.concurrent.ScheduledExecutorService;

public final class SoundToggleClickListener implements View.OnClickListener {
    public final SoundTogglePlugin plugin;

    @Override
    public final void onClick(View view) {
        SoundTogglePlugin soundTogglePlugin = this.plugin;
        RichVideoPlayer richVideoPlayer = soundTogglePlugin.richVideoPlayer;
        if (richVideoPlayer != null) {
            // paramsIsMute is the new state: true means this click has just muted the player.
            boolean paramsIsMute = !richVideoPlayer.isMuted();
            richVideoPlayer.setMuted(paramsIsMute, PlayReason.BY_USER);
            // Without stored params, the runnable step is skipped, but the icon is still updated
            // below.
            if (!(soundTogglePlugin.playerParams == null || soundTogglePlugin.richVideoPlayer == null)) {
                int currentPositionMs = soundTogglePlugin.richVideoPlayer.getCurrentPositionMs();
                VideoPlayerParams videoPlayerParams = soundTogglePlugin.playerParams;
                PlayerOrigin playerOrigin = soundTogglePlugin.richVideoPlayer.getPlayerOrigin();
                // The runnable goes to the scoped executor, carrying the position that was read
                // before submission.
                ScheduledExecutorService service = (ScheduledExecutorService) ServiceLocator.getScopedInstance(1, 33960, soundTogglePlugin.providers);
                if (paramsIsMute) {
                    service.execute(new MuteRunnable(soundTogglePlugin, videoPlayerParams, currentPositionMs, playerOrigin));
                } else {
                    service.execute(new UnmuteRunnable(soundTogglePlugin, videoPlayerParams, currentPositionMs, playerOrigin));
                }
            }
            SoundTogglePlugin.setToggleIcon(soundTogglePlugin, paramsIsMute);
        }
    }

    public SoundToggleClickListener(SoundTogglePlugin soundTogglePlugin) {
        this.plugin = soundTogglePlugin;
    }
}
