package app.livingroom;

import java.io.Closeable;

/** Keeps one page's media open while the page shows it. */
public final class MediaItemHolder implements Closeable {
    public final Object media;
    private boolean closed;

    public MediaItemHolder(Object media) {
        this.media = media;
    }

    public final boolean isClosed() {
        return this.closed;
    }

    @Override
    public void close() {
        this.closed = true;
    }
}
