package app.livingroom;

import java.util.UUID;

/** A new session id for each call. */
public final class SessionIdFactory {
    private SessionIdFactory() {
    }

    public static UUID create() {
        return UUID.randomUUID();
    }
}
