/*
 * Collects a PlayerState's values through public fields and turns them into a snapshot with build.
 */
package app.livingroom;

import com.facebook.graphql.model.FeedUnit;

/**
 * The values of a PlayerState, set one by one before it is built.
 */
public final class PlayerStateBuilder {
    public boolean paused;
    public boolean isMuted;
    public boolean shouldAutoPlay;
    public boolean mediaIdTracked;
    public boolean inlineAutoplay;
    public boolean liveRewound;
    public boolean shouldDisableProgressBar;
    public int positionMs;
    public int positionWithPreviewMs;
    public int positionWithoutPreviewMs;
    public int lastStartPositionMs;
    public long durationMs;
    public long remainingTimeMs;
    public String videoId;
    public FeedUnit story;
    public PlayReason playReason;
    public ViewOrientation viewOrientation;
    public PlayerType playerType;

    /**
     * Each call makes a fresh snapshot of the current values, so one builder can yield several
     * states that differ only by the fields changed in between.
     */
    public PlayerState build() {
        return new PlayerState(this);
    }
}
