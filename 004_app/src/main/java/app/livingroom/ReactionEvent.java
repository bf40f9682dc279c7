package app.livingroom;

/**
 * Posted when the viewer picks a reaction on a story: the story's id and unit type, the reaction
 * (the none placeholder for a removed one), whether the server already has it, and the story's
 * props.
 */
public final class ReactionEvent {
    public final String storyId;
    public final String unitType;
    public final FeedbackReaction reaction;
    public final boolean fromServer;
    public final StoryAttachmentHolder story;
    /** The view the reaction was picked on; null when it was not picked on screen. */
    public android.view.View view;

    public ReactionEvent(String storyId, String unitType, FeedbackReaction reaction, boolean fromServer, StoryAttachmentHolder story) {
        this.storyId = storyId;
        this.unitType = unitType;
        this.reaction = reaction;
        this.fromServer = fromServer;
        this.story = story;
    }
}
