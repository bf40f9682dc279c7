/*
 * Builds a text button in code, pinned to the bottom end of the plugin's frame. A tap flips the
 * bound player's mute, and refresh sets the label from the player's current mute state. Refresh
 * also runs on each params update, so the label follows the player being bound.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The mute button of an ad playing in an inline ad break: a tap turns the ad's sound on or off.
 */
public final class InlineAdBreakMutePlugin extends RichVideoPlayerPlugin {
    public final TextView muteButton;

    public InlineAdBreakMutePlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.muteButton = new TextView(context);
        // The player is read at tap time, so a tap with no player bound does nothing. BY_USER
        // marks the change as the user's.
        this.muteButton.setOnClickListener(v -> {
            VideoPlayer2 controller = this.playbackController;
            if (controller != null) {
                controller.setMute(!controller.isMute(), PlayReason.BY_USER);
                refresh();
            }
        });
        addView(this.muteButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    private void refresh() {
        VideoPlayer2 controller = this.playbackController;
        // One label for muted, the other for unmuted; with no player bound the unmuted label is
        // shown.
        this.muteButton.setText(controller != null && controller.isMute() ? "\uD83D\uDD07" : "\uD83D\uDD0A");
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        // Refresh runs after super, so it reads the player state that super leaves.
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        refresh();
    }

    @Override
    public String getLogContextTag() {
        return "InlineAdBreakMutePlugin";
    }
}
