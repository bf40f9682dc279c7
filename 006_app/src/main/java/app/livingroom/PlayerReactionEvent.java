package app.livingroom;

/**
 * Posted on a video player's bus when the viewer reacts to a story from the player: the feedback
 * and the story it belongs to, the reaction, and whether the server already has it.
 */
public final class PlayerReactionEvent extends BaseEvent {
    public final String feedbackId;
    public final String storyId;
    public final FeedbackReaction reaction;
    public final boolean fromServer;

    public PlayerReactionEvent(String feedbackId, String storyId, FeedbackReaction reaction, boolean fromServer) {
        this.feedbackId = feedbackId;
        this.storyId = storyId;
        this.reaction = reaction;
        this.fromServer = fromServer;
    }
}
