package app.livingroom;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The mask effect configs registered while their effects may run.
 */
public final class MaskEventBus {
    public final Set<Object> registered = new CopyOnWriteArraySet<>();

    public final void register(Object config) {
        this.registered.add(config);
    }

    public final void unregister(Object config) {
        this.registered.remove(config);
    }
}
