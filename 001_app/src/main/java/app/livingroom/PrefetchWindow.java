package app.livingroom;

import java.io.Serializable;

/** The settings of how far ahead the player prefetches, as read once from a builder. */
public final class PrefetchWindow implements Serializable {
    private static final long serialVersionUID = 1L;

    public final int windowSize;
    public final boolean windowHost;
    public final long windowPath;

    public PrefetchWindow(PrefetchWindowBuilder builder) {
        this.windowSize = builder.windowSize;
        this.windowHost = builder.windowHost;
        this.windowPath = builder.windowPath;
    }
}
