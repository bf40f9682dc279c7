package app.livingroom;

import java.util.UUID;

/** Random ids for sessions. */
public final class SafeUuidGenerator {
    public static UUID nextUuid() {
        return UUID.randomUUID();
    }
}
