/*
 * Made only through PlayerStateBuilder.build, it copies each builder field once, so changing the
 * builder afterwards leaves this snapshot unchanged.
 */
package app.livingroom;

import com.facebook.graphql.model.FeedUnit;

/**
 * A snapshot of a player handed from one player to the next when it enters or leaves full screen:
 * where it stood, whether it played and how the next one should start.
 */
public final class PlayerState {
    public final boolean paused;
    public final boolean isMuted;
    public final boolean shouldAutoPlay;
    public final boolean mediaIdTracked;
    public final boolean inlineAutoplay;
    public final boolean liveRewound;
    public final boolean shouldDisableProgressBar;
    /**
     * Positions are int milliseconds, while duration and remaining time are long; nothing here
     * ties the three position fields to one another.
     */
    public final int positionMs;
    public final int positionWithPreviewMs;
    public final int positionWithoutPreviewMs;
    public final int lastStartPositionMs;
    public final long durationMs;
    public final long remainingTimeMs;
    public final String videoId;
    /**
     * The story is copied by reference, so it is shared with the builder and with any other
     * snapshot built from it.
     */
    public final FeedUnit story;
    public final PlayReason playReason;
    public final ViewOrientation viewOrientation;
    public final PlayerType playerType;

    /**
     * A field the builder never set arrives as false, 0 or null, because the builder's fields
     * start at Java's defaults.
     */
    public PlayerState(PlayerStateBuilder builder) {
        this.paused = builder.paused;
        this.isMuted = builder.isMuted;
        this.shouldAutoPlay = builder.shouldAutoPlay;
        this.mediaIdTracked = builder.mediaIdTracked;
        this.inlineAutoplay = builder.inlineAutoplay;
        this.liveRewound = builder.liveRewound;
        this.shouldDisableProgressBar = builder.shouldDisableProgressBar;
        this.positionMs = builder.positionMs;
        this.positionWithPreviewMs = builder.positionWithPreviewMs;
        this.positionWithoutPreviewMs = builder.positionWithoutPreviewMs;
        this.lastStartPositionMs = builder.lastStartPositionMs;
        this.durationMs = builder.durationMs;
        this.remainingTimeMs = builder.remainingTimeMs;
        this.videoId = builder.videoId;
        this.story = builder.story;
        this.playReason = builder.playReason;
        this.viewOrientation = builder.viewOrientation;
        this.playerType = builder.playerType;
    }
}
