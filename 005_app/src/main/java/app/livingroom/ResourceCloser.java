/*
 * Collects closeables and closes them together, most recently pushed first, keeping one throwable
 * to report. Route a caught throwable through rethrow before close runs, so close knows a primary
 * exception exists. Close failures are then handed to the suppressor instead of replacing it.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

public final class ResourceCloser implements Closeable {
    private static final Suppressor defaultSuppressor = (ReflectiveSuppressor.addSuppressedMethod != null ? 1 : null) != null ? ReflectiveSuppressor.INSTANCE : LogSuppressor.INSTANCE;
    private final Deque closeables = new ArrayDeque(4);
    private Throwable primaryException;
    public final Suppressor suppressor;

    private ResourceCloser(Suppressor suppressor) {
        Preconditions.checkNotNull(suppressor);
        this.suppressor = suppressor;
    }

    public static ResourceCloser create() {
        return new ResourceCloser(defaultSuppressor);
    }

    /**
     * Records e as the primary exception. Rethrows it as is if it is an IOException or unchecked;
     * otherwise wraps it in RuntimeException. It never returns normally.
     */
    public final RuntimeException rethrow(Throwable e) throws IOException {
        Preconditions.checkNotNull(e);
        this.primaryException = e;
        Throwables.propagateIfPossible(e, IOException.class);
        throw new RuntimeException(e);
    }

    public final void push(Closeable closeable) {
        // Null closeables are ignored, so callers may push the result of an open that produced
        // nothing.
        if (closeable != null) {
            this.closeables.addFirst(closeable);
        }
    }

    @Override
    public final void close() throws IOException {
        Throwable thrown = this.primaryException;
        // close in reverse order of registration, keeping the first failure and suppressing later ones
        while (!this.closeables.isEmpty()) {
            Closeable closeable = (Closeable) this.closeables.removeFirst();
            try {
                closeable.close();
            } catch (Throwable e) {
                if (thrown == null) {
                    thrown = e;
                } else {
                    this.suppressor.suppress(closeable, thrown, e);
                }
            }
        }
        // When a primary exception is recorded, close throws nothing, so rethrow's exception wins.
        // When nothing failed, close returns quietly.
        if (this.primaryException != null || thrown == null) {
            return;
        }
        // An IOException or unchecked throwable is rethrown as is; any other is wrapped in
        // AssertionError.
        Throwables.propagateIfPossible(thrown, IOException.class);
        throw new AssertionError(thrown);
    }
}
