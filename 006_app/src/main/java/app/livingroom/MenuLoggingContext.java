package app.livingroom;

/** Where a story menu is logged from: the location (surface) of the story it opens on. */
public final class MenuLoggingContext {
    public final String location;

    public MenuLoggingContext(String location) {
        this.location = location;
    }
}
