/*
 * Captures a player's state into a PlayerStateBuilder for the inline-to-full-screen transition.
 * Positions are clamped at zero, and the last start position is capped at the current position. A
 * null player yields a paused state at position 0 with no video id.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

public final class FullScreenTransitionBuilder {

    public FullScreenListener2 transitionListener;
    public final VideoAdPolicy playerUtils;

    public FullScreenTransitionBuilder(InjectorContext injectorContext) {
        this.playerUtils = VideoAdPolicy.getInstance(injectorContext);
    }


    /**
     * forceAutoPlay or a live player makes the state auto-play; isInline and viewOrientation are
     * copied as given.
     */
    public final PlayerStateBuilder createTransitionState(RichVideoPlayer player, GraphQLStory story, boolean forceAutoPlay, boolean isInline, ViewOrientation viewOrientation) {
        int positionMs = 0;
        int positionWithPreviewMs = 0;
        int positionWithoutPreviewMs = 0;
        int lastStartPositionMsp = 0;
        boolean isLiveRewound = false;
        boolean isPaused = true;
        boolean isLive = false;
        String mediaId = null;
        long duration = 0;
        long remainingTime = 0;

        if (player != null) {
            // Negative positions reported by the player become 0.
            positionMs = Math.max(player.getCurrentPositionMs(), 0);
            positionWithPreviewMs = Math.max(player.getAbsoluteCurrentPositionMsWithPreview(), 0);
            positionWithoutPreviewMs = Math.max(player.getAbsoluteCurrentPositionMsWithoutPreview(), 0);
            isLiveRewound = player.getIsLiveRewound();
            lastStartPositionMsp = Math.max(player.getLastStartPosition(), 0);
            isPaused = !player.isPlaying();
            isLive = player.isLive();
            mediaId = player.getVideoId();
            duration = player.getVideoDurationMs();

            // Live videos keep a remaining time of 0.
            remainingTime = 0;
            if (!player.isLive()) {
                remainingTime = player.getRemainingTimeMs();
            }
            // Example: a last start of 9000 ms with a current position of 4000 ms becomes 4000 ms,
            // so the start never lies after the current position.
            if (lastStartPositionMsp > positionMs) {
                lastStartPositionMsp = positionMs;
            }

        }
        PlayerStateBuilder builder = new PlayerStateBuilder();

        builder.paused = isPaused;
        builder.story = story;
        boolean isPlaying = false;
        if (!forceAutoPlay) {
            isPlaying = false;
            if (isLive) {
                isPlaying = true;
            }
        } else {
            isPlaying = true;
        }
        builder.shouldAutoPlay = isPlaying;
        String mediaId2 = null;
        if (player != null) {
            mediaId2 = player.getVideoId();
        }
        // With a null player, the tracking check receives a null id.
        builder.mediaIdTracked = playerUtils.isMediaIdTracked(mediaId2);
        builder.inlineAutoplay = isInline;
        builder.liveRewound = isLiveRewound;
        builder.positionMs = positionMs;
        builder.positionWithPreviewMs = positionWithPreviewMs;
        builder.positionWithoutPreviewMs = positionWithoutPreviewMs;
        builder.lastStartPositionMs = lastStartPositionMsp;
        // The play reason and player type are fixed, so every state built here describes a
        // full-screen player entered through the transition.
        builder.playReason = PlayReason.BY_INLINE_FULLSCREEN_TRANSITION;
        builder.viewOrientation = viewOrientation;
        builder.videoId = mediaId;
        builder.durationMs = duration;
        builder.remainingTimeMs = remainingTime;
        builder.playerType = PlayerType.FULL_SCREEN_PLAYER;
        return builder;
    }

}
