package app.livingroom;

/**
 * A draft the user left: its id, when it was made (in seconds) and what it holds.
 */
public class DraftItem {
    public final String id;
    public final long creationTime;
    public final DraftPayload payload;

    public DraftItem(String id, long creationTime, DraftPayload payload) {
        this.id = id;
        this.creationTime = creationTime;
        this.payload = payload;
    }

    public final String getId() {
        return this.id;
    }
}
