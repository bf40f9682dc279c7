package app.livingroom;

import java.util.UUID;

/**
 * The effects session the inner effects managers of one camera screen share; its id ties their
 * logging together.
 */
public final class EffectsSession {
    public final String sessionId = UUID.randomUUID().toString();
}
