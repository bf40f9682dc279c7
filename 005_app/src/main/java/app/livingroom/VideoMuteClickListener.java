/*
 * Flips the player's mute state as a user action, then refreshes the button. With no player
 * attached, a click does nothing.
 */
package app.livingroom;

import android.view.View;

public final class VideoMuteClickListener implements View.OnClickListener {
    public final VideoMuteVolumePlugin plugin;

    public VideoMuteClickListener(VideoMuteVolumePlugin target) {
        plugin = target;
    }

    @Override
    public final void onClick(View view) {
        if (plugin.richVideoPlayer != null) {
            plugin.richVideoPlayer.setVolumeMuted(!plugin.richVideoPlayer.isMuted(), PlayReason.BY_USER);
            VideoMuteVolumePlugin.updateMuteButton(plugin);
        }
    }
}
