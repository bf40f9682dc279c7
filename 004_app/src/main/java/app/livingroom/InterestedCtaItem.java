package app.livingroom;

/** A page's "interested" call to action for one of its events: whether the viewer is interested. */
public final class InterestedCtaItem implements MenuItemProvider {
    public final String eventId;
    public boolean interested;

    public InterestedCtaItem(String eventId, boolean interested) {
        this.eventId = eventId;
        this.interested = interested;
    }

    public final boolean isInterested() {
        return this.interested;
    }
}
