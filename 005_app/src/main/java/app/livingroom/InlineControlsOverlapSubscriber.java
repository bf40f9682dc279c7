/*
 * Shows a save prompt through NuxManager when the inline controls report an overlap. The
 * subscriber checks the event, the owner's visibility mode and the player state, then asks for the
 * INLINE_VIDEO_CONTROLS interstitial, anchored on the owner's save button.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;

public final class InlineControlsOverlapSubscriber extends BaseEventSubscriber3 {
    public final InlineVideoControlsPlugin owner;

    public InlineControlsOverlapSubscriber(InlineVideoControlsPlugin inlineVideoControlsPlugin) {
        this.owner = inlineVideoControlsPlugin;
    }

    @Override
    public final Class getEventClass() {
        return ControlsOverlapEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        // All of these must hold: the event reports overlap, the mode is not ALWAYS_HIDDEN, a
        // playback controller exists, and its state is attempt-to-play, attempt-to-pause, playing,
        // paused or playback-complete. Any other player state skips the prompt.
        if (((ControlsOverlapEvent) event).overlapping && this.owner.visibilityMode != ControlsVisibility.ALWAYS_HIDDEN && ((RichVideoPlayerPlugin) this.owner).playbackController != null && (((RichVideoPlayerPlugin) this.owner).playbackController.getPlayerState() == PlayerState2.ATTEMPT_TO_PLAY || ((RichVideoPlayerPlugin) this.owner).playbackController.getPlayerState() == PlayerState2.ATTEMPT_TO_PAUSE || ((RichVideoPlayerPlugin) this.owner).playbackController.getPlayerState() == PlayerState2.PLAYING || ((RichVideoPlayerPlugin) this.owner).playbackController.getPlayerState() == PlayerState2.PAUSED || ((RichVideoPlayerPlugin) this.owner).playbackController.getPlayerState() == PlayerState2.PLAYBACK_COMPLETE)) {
            ChannelFeedInlineSaveButtonPlugin channelFeedInlineSaveButtonPlugin = this.owner.triggerPlugin;
            // When the save plugin's saved flag is already set, nothing is shown.
            if (!channelFeedInlineSaveButtonPlugin.saved) {
                ((NuxManager) ServiceLocator.getService(1, 10485, channelFeedInlineSaveButtonPlugin.injector)).show(channelFeedInlineSaveButtonPlugin.getContext(), new InterstitialTrigger(InterstitialTrigger.Action.INLINE_VIDEO_CONTROLS), ChannelFeedSaveNuxTriggerProvider.class, channelFeedInlineSaveButtonPlugin.saveButton);
            }
        }
    }
}
