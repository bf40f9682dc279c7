/*
 * On a tap, pauses the plugin's player with a user-initiated reason when the plugin holds a
 * player, then hides the button even when there is no player.
 */
package app.livingroom;

import android.view.View;

public final class MuteButtonClickListener implements View.OnClickListener {
    public final LivingRoomMuteButtonPlugin plugin;

    public MuteButtonClickListener(LivingRoomMuteButtonPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View v) {
        RichVideoPlayer richVideoPlayer = this.plugin.richVideoPlayer;
        if (richVideoPlayer != null) {
            richVideoPlayer.pause(PlayReason.BY_USER);
        }
        this.plugin.lithoView.setVisibility(View.GONE);
    }
}
