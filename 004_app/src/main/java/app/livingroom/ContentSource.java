package app.livingroom;

/** Where the videos of a living room's queue come from, by the name the queue logs it under. */
public final class ContentSource {
    public final String name;

    public ContentSource(String name) {
        this.name = name;
    }
}
