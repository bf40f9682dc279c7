package app.livingroom;

/**
 * Posted when the viewer reacts to a story from its footer: the story, its cache id, the reaction
 * (NONE_REACTION for an unlike) and whether a tooltip was shown on the tap.
 */
public final class StoryReactedEvent {
    public final String storyId;
    public final String cacheId;
    public final FeedbackReaction reaction;
    public final boolean tooltipShown;
    public final StoryAttachmentHolder storyHolder;

    public StoryReactedEvent(String storyId, String cacheId, FeedbackReaction reaction, boolean tooltipShown, StoryAttachmentHolder storyHolder) {
        this.storyId = storyId;
        this.cacheId = cacheId;
        this.reaction = reaction;
        this.tooltipShown = tooltipShown;
        this.storyHolder = storyHolder;
    }
}
