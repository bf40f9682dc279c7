package app.livingroom;

/** Tells a list that the viewer removed one of its items (value), so it is no longer shown. */
public final class BlacklistItemUpdate {
    public final Object value;

    public BlacklistItemUpdate(Object value) {
        this.value = value;
    }
}
