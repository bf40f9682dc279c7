package app.livingroom;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A counted reference to a shared media source: clones share the count, and the source stays
 * valid while one of them is open.
 */
public final class SourceReference {
    private final Object source;
    private final AtomicInteger openCount;
    private boolean closed;

    private SourceReference(Object source, AtomicInteger openCount) {
        this.source = source;
        this.openCount = openCount;
    }

    public static SourceReference of(Object source) {
        return new SourceReference(source, new AtomicInteger(1));
    }

    public final synchronized boolean isValid() {
        return !this.closed && this.source != null;
    }

    public final SourceReference cloneReference() {
        this.openCount.incrementAndGet();
        return new SourceReference(this.source, this.openCount);
    }

    public final Object get() {
        return this.source;
    }

    public final synchronized void close() {
        if (!this.closed) {
            this.closed = true;
            this.openCount.decrementAndGet();
        }
    }
}
