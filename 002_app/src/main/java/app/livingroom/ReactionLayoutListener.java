package app.livingroom;

/**
 * Told when the viewer reacts: the reaction type and the time offset in the video.
 */
public interface ReactionLayoutListener {
    void onReactionsChanged(int reactionType, int timeOffset);
}
