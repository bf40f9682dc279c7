package app.livingroom;

/**
 * A draft of a story, kept in the draft_story table.
 */
public final class DraftStoryItem extends DraftItem {
    public DraftStoryItem(String id, long creationTime, DraftPayload payload) {
        super(id, creationTime, payload);
    }
}
