package app.livingroom;

import java.util.UUID;

/**
 * Holds the key of the surface session it was made for; the events logged while that surface is
 * open carry it, so they can be told apart from those of another visit.
 */
public final class NullableStoryHolder {
    private final String sessionKey = UUID.randomUUID().toString();

    public final String getSessionKey() {
        return this.sessionKey;
    }
}
