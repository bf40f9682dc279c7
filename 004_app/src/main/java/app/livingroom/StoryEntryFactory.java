package app.livingroom;

/**
 * Says whether a story's entry part is shown.
 */
public interface StoryEntryFactory {
    boolean canShow(StoryAttachmentHolder holder);
}
