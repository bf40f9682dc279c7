package app.livingroom;

/** The edges a live feed shows; callers lock on the collection while they read or change it. */
public final class LiveFeedCollection {
    public final EdgeIndex edgeIndex = new EdgeIndex();
}
