/*
 * Shows a mute toggle for a commercial-break video inside the rich video player. When params
 * update and the gate allows it, initializeSoundButton looks up the break's state machine by media
 * id. It then picks a muted or unmuted start from the player type and the stored sound state,
 * mutes the player to match and attaches a SoundButtonClickListener. That listener and
 * NoSoundLabelHider read and write this plugin's public fields. onReset hides the views and drops
 * the state machine, so the next params update must look it up again.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.feed.video.inline.sound.InlineVideoSoundSettings;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * Plugin that shows a sound toggle button for a commercial break video.
 */
public final class AdBreakSoundTogglePlugin extends RichVideoPlayerPlugin {
    public AdGatekeeper qeGate;
    public VideoAdPolicy adBreakHelper;
    public AdBreakStateMachine2 mAdBreakStateMachine;
    public View mAdBreakSoundToggleButtonContainer;
    public DrawableImageView mSoundButton;
    public TextView mNoSoundLabel;
    /**
     * Mirrors the mute state last applied to the player here or by a tap; SoundButtonClickListener
     * flips it.
     */
    public boolean mIsSoundMuted;
    public ScopeSnapshot injector5;
    /**
     * True when the break video's attachment holds zero in the field read by
     * initializeSoundButton; taps then show the no-sound label instead of toggling.
     */
    public boolean mIsAdBreakVideoNoAudio;

    public AdBreakSoundTogglePlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        injector5 = new ScopeSnapshot(3, serviceLocator);
        qeGate = (AdGatekeeper) ServiceLocator.getService(1, 49426, injector5);
        adBreakHelper = VideoAdPolicy.getInstance(serviceLocator);

        setContentView(R.layout.ad_break_sound_toggle_layout);

        mAdBreakSoundToggleButtonContainer = getViewById(R.id.ad_break_sound_toggle_container);
        mSoundButton = (DrawableImageView) getViewById(R.id.ad_break_sound_toggle_button);
        mNoSoundLabel = (TextView) getViewById(R.id.no_sound_label);
    }

    /**
     * Writes the default sound state. It is MUTED_DEFAULT only for the inline player when the
     * inline sound settings say not to play with sound for this origin, and SOUND_ON_DEFAULT in
     * every other case. It does nothing without a state machine or a player.
     */
    private void setAdBreakSoundState(PlayerOrigin origin) {
        if (mAdBreakStateMachine != null && this.richVideoPlayer != null) {
            boolean isMutedInline = mAdBreakStateMachine.playerType == PlayerType.INLINE_PLAYER
                && !((InlineVideoSoundSettings) ServiceLocator.getService(2, 32979, injector5)).shouldPlayWithSound(origin, this.richVideoPlayer.getRichVideoPlayerParams());
            mAdBreakStateMachine.soundState = isMutedInline ? MediaItemType.MUTED_DEFAULT : MediaItemType.SOUND_ON_DEFAULT;
        }
    }

    @Override
    public final void onReset() {
        super.onReset();

        mNoSoundLabel.setVisibility(GONE);
        mAdBreakSoundToggleButtonContainer.setVisibility(GONE);
        mAdBreakStateMachine = null;
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams params, boolean isDueToOrientationChange) {
        if (qeGate.isSoundToggleEnabled()) {
            // Without a video id no button setup happens.
            if (this.richVideoPlayer != null && this.richVideoPlayer.getVideoId() != null) {
                initializeSoundButton();
            }
        }
    }

    @Override
    public String getLogContextTag() {
        return "AdBreakSoundToggleButtonPlugin";
    }

    public void initializeSoundButton() {
        if (this.richVideoPlayer != null && this.richVideoPlayer.getRichVideoPlayerParams() != null) {
            GraphQLMedia media = FeedUnitExtractor.getMedia(this.richVideoPlayer.getRichVideoPlayerParams());
            // When the media or its id is missing the lookup is skipped and mAdBreakStateMachine
            // keeps its current value, which is null after onReset.
            if (media != null && media.getMediaId() != null) {
                CommercialBreakInfoTracker commercialBreakInfoTracker =
                    (CommercialBreakInfoTracker) ServiceLocator.getService(0, 33050, injector5);
                mAdBreakStateMachine = commercialBreakInfoTracker.getBreakState(media.getMediaId());
            }

            if (mAdBreakStateMachine != null) {
                FeedProps storyProps = mAdBreakStateMachine.storyProps;

                PlayerOrigin origin = this.richVideoPlayer != null ? this.richVideoPlayer.getPlayerOrigin() : PlayerOrigin.DEFAULT;
                // With the profile badge visible only the sound state is written; the button
                // container is not made visible on this path.
                if (adBreakHelper.isProfileBadgeVisible(storyProps)) {
                    setAdBreakSoundState(origin);
                } else if (mAdBreakStateMachine.storyProps != null && mAdBreakStateMachine.storyProps.story != null) {
                    FeedProps props = mAdBreakStateMachine.storyProps;
                    BaseModelWithTree attachment = StoryAttachmentFinder.getMedia((GraphQLStory) props.story);
                    if (attachment != null) {
                        // A stored value of 0 marks the video as having no audio.
                        mIsAdBreakVideoNoAudio = attachment.getInt(1856854650, 147) == 0;
                        this.mAdBreakSoundToggleButtonContainer.setVisibility(VISIBLE);
                        if (mIsAdBreakVideoNoAudio) {
                            this.mSoundButton.setImageResource(R.drawable.no_sound_icon);
                        } else {
                            // A start time of 0 writes the defaults; otherwise the existing sound
                            // state, including a user's earlier choice, is reused.
                            if (mAdBreakStateMachine.startTime == 0L) {
                                setAdBreakSoundState(origin);
                            }
                            // Inline player: muted for MUTED_DEFAULT or MUTED_BY_USER. Social or
                            // full-screen player: muted only for MUTED_BY_USER. Any other player
                            // type: always muted. For example, an inline player with
                            // SOUND_ON_DEFAULT starts unmuted.
                            boolean shouldShowMuted = mAdBreakStateMachine.playerType != PlayerType.INLINE_PLAYER ? ((mAdBreakStateMachine.playerType != PlayerType.SOCIAL_PLAYER && mAdBreakStateMachine.playerType != PlayerType.FULL_SCREEN_PLAYER) || (mAdBreakStateMachine.soundState == MediaItemType.MUTED_BY_USER)) : ((mAdBreakStateMachine.soundState == MediaItemType.MUTED_DEFAULT) || (mAdBreakStateMachine.soundState == MediaItemType.MUTED_BY_USER));

                            this.mSoundButton.setImageResource(shouldShowMuted ? R.drawable.no_sound_icon: R.drawable.sound_icon);
                            richVideoPlayer.setMuted(shouldShowMuted, PlayReason.BY_COMMERCIAL_BREAK);
                            mIsSoundMuted = shouldShowMuted;
                        }
                        // The listener is attached in both the no-audio and the audio case, and it
                        // checks media for null itself.
                        mSoundButton.setOnClickListener(new SoundButtonClickListener(this, media));
                    }
                }
            }
        }
    }
}
