/*
 * Handles PlaybackEvent types for the inline sound plugin. SECOND pauses the player as a user
 * action. THIRD, while the player is playing, updates the inline sound setting with true as a user
 * action.
 */
package app.livingroom;

import com.facebook.feed.video.inline.sound.InlineVideoSoundSettings;

public final class SoundSettingsSubscriber extends VideoPlayerEventSubscriber {
    public final InlineVideoSoundPlugin plugin;

    @Override
    public final void onEvent(Event event) {
        Integer type = ((PlaybackEvent) event).type;
        if (type == VisibilityState2.SECOND) {
            RichVideoPlayer richVideoPlayer = plugin.richVideoPlayer;
            // Both branches skip quietly when the plugin has no player attached.
            if (richVideoPlayer != null) {
                richVideoPlayer.pause(PlayReason.BY_USER);
            }
        } else if (type == VisibilityState2.THIRD) {
            RichVideoPlayer richVideoPlayer2 = plugin.richVideoPlayer;
            // isPlaying is checked at event time, so THIRD changes no setting while the player is
            // paused or stopped.
            if (richVideoPlayer2 != null && richVideoPlayer2.isPlaying()) {
                ((InlineVideoSoundSettings) ServiceLocator.getScopedInstance(0, 32979, plugin.providers)).updateSoundSetting(true, PlayReason.BY_USER);
            }
        }
    }

    @Override
    public final Class<PlaybackEvent> getEventClass() {
        return PlaybackEvent.class;
    }

    public SoundSettingsSubscriber(InlineVideoSoundPlugin inlineVideoSoundPlugin) {
        super();
        this.plugin = inlineVideoSoundPlugin;
    }
}
