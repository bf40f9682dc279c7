package app.livingroom;

/**
 * An impression of a reaction surface still open: what was shown and interacted with, and since
 * when it counts.
 */
public final class ImpressionRecord {
    public long startedAt;
    public String impressionInfo;
    public String validStoryTypes;
    public String interactedStoryIds;
    public InteractionTypeSet interactionTypes = new InteractionTypeSet();
}
