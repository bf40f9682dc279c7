package app.livingroom;

/** Posted when the viewer picks the list an item was saved to, from the saved-lists menu. */
public final class CollectionSelectedEvent {
    public final String surface;
    public final String title;

    public CollectionSelectedEvent(String surface, String title) {
        this.surface = surface;
        this.title = title;
    }
}
