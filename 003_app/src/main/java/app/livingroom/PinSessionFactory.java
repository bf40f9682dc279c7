package app.livingroom;

import java.util.UUID;

/**
 * Starts the logging sessions of a map's pins: each session has an id of its own.
 */
public final class PinSessionFactory {
    public final InjectorLike injector;

    public PinSessionFactory(InjectorLike injector) {
        this.injector = injector;
    }

    public final String newSessionId() {
        return UUID.randomUUID().toString();
    }
}
