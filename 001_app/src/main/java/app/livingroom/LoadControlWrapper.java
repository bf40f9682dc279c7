package app.livingroom;

/** Decides when a player loads more media and when it may start or resume playing. */
public interface LoadControlWrapper {
    boolean shouldContinueLoading(long bufferedDurationUs);

    boolean shouldStartPlayback(long bufferedDurationUs, boolean rebuffering);
}
