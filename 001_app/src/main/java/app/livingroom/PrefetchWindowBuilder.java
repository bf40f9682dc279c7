package app.livingroom;

/** The values a PrefetchWindow is made from: how far ahead the player prefetches. */
public final class PrefetchWindowBuilder {
    public int windowSize;
    public boolean windowHost;
    public long windowPath;
}
