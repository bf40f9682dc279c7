package app.livingroom;

import android.view.View;

/**
 * Hides the mute button while the controls overlap it, and shows it again once they stop
 * overlapping.
 */
public final class MuteButtonVisibilityHandler extends EventSubscriber {
    public final LivingRoomMuteButtonPlugin muteButtonPlugin;

    public MuteButtonVisibilityHandler(LivingRoomMuteButtonPlugin muteButtonPlugin) {
        this.muteButtonPlugin = muteButtonPlugin;
    }

    @Override
    public final Class getEventType() {
        return ControlsOverlapEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        ControlsOverlapEvent controlsOverlapEvent = (ControlsOverlapEvent) event;
        LivingRoomMuteButtonPlugin livingRoomMuteButtonPlugin = this.muteButtonPlugin;
        // Does nothing until the view exists and the player is attached, so a late event cannot
        // show the button on a detached player.
        if (livingRoomMuteButtonPlugin.lithoView != null && ((RichVideoPlayerPlugin) livingRoomMuteButtonPlugin).richVideoPlayer != null && ((RichVideoPlayerPlugin) livingRoomMuteButtonPlugin).richVideoPlayer.isAttached()) {
            livingRoomMuteButtonPlugin.lithoView.setVisibility(controlsOverlapEvent.isOverlapping ? View.GONE : View.VISIBLE);
        }
    }
}
