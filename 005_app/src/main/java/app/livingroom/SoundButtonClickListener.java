/*
 * Handles taps on the ad-break sound button. It logs a sound-toggle click when the media id and
 * the state machine are known. It then either flashes the no-sound label for a video without
 * audio, or flips the plugin's mute flag, the icon and the player's mute together.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLMedia;

public final class SoundButtonClickListener implements View.OnClickListener {
    public final AdBreakSoundTogglePlugin toggleButtonPlugin;
    public final GraphQLMedia media;

    public SoundButtonClickListener(
        AdBreakSoundTogglePlugin plugin, GraphQLMedia graphQLMedia) {
        this.toggleButtonPlugin = plugin;
        this.media = graphQLMedia;
    }

    @Override
    public final void onClick(View view) {
        if (this.media != null && this.media.getMediaId() != null) {
            String adId = this.media.getMediaId();
            AdEventLogger adEventLogger = (AdEventLogger) ServiceLocator.getService(1,
                                                                                    33051,
                                                                                    toggleButtonPlugin.injector5);
            // Logging needs the state machine for the event info and the video id.
            if (toggleButtonPlugin.mAdBreakStateMachine != null) {

                AdBreakEventInfo info = toggleButtonPlugin.mAdBreakStateMachine
                    .getEventInfo();
                adEventLogger.eventLogger.logEvent(adId,
                                    MediaItemType.SOUND_TOGGLE_CLICK,
                                    info,
                                    toggleButtonPlugin.mAdBreakStateMachine.videoId);
            }
        }

        if (toggleButtonPlugin.richVideoPlayer != null &&
            toggleButtonPlugin.mAdBreakStateMachine != null) {
            // A no-audio video never changes mute: the label fades in over 300 ms and
            // NoSoundLabelHider fades it out after 2000 ms.
            if (toggleButtonPlugin.mIsAdBreakVideoNoAudio) {
                toggleButtonPlugin.mNoSoundLabel.setVisibility(View.VISIBLE);
                toggleButtonPlugin.mNoSoundLabel
                    .animate()
                    .alpha(1.0F)
                    .setDuration(300L)
                    .start();
                toggleButtonPlugin.mNoSoundLabel.postDelayed(
                    new NoSoundLabelHider(toggleButtonPlugin),
                    2000L);
                return;
            } else {
                toggleButtonPlugin.mIsSoundMuted =
                    !toggleButtonPlugin.mIsSoundMuted;
                toggleButtonPlugin.mSoundButton.setImageResource(toggleButtonPlugin.mIsSoundMuted ?
                    R.drawable.no_sound_icon : R.drawable.sound_icon);
                toggleButtonPlugin.richVideoPlayer.setMuted(toggleButtonPlugin
                                      .mIsSoundMuted, PlayReason.BY_COMMERCIAL_BREAK);
                // MUTED_DEFAULT is kept, so a tap on an inline break that started muted by default
                // unmutes the player without recording a user choice. Other states become
                // MUTED_BY_USER or UNMUTED_BY_USER.
                if (toggleButtonPlugin.mAdBreakStateMachine.soundState != MediaItemType.MUTED_DEFAULT) {
                    toggleButtonPlugin.mAdBreakStateMachine.soundState =
                        toggleButtonPlugin.mIsSoundMuted ? MediaItemType.MUTED_BY_USER : MediaItemType.UNMUTED_BY_USER;
                }
            }
        }
    }
}
