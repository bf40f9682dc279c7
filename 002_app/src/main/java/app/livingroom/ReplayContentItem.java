package app.livingroom;

/**
 * An item of a living room's replay queue: its id, its model and the content it plays.
 */
public final class ReplayContentItem {
    public String id;
    public Object node;
    /** The id of the content the item plays. */
    public String contentId;

    public ReplayContentItem() {
    }

    public ReplayContentItem(String id, String contentId) {
        this.id = id;
        this.contentId = contentId;
    }
}
