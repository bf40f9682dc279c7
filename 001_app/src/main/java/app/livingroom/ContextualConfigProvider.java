package app.livingroom;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the main process's contextual config listener once it is connected; empty until then.
 */
public final class ContextualConfigProvider {
    public final AtomicReference listenerRef = new AtomicReference();
}
