package app.livingroom;

import java.util.UUID;

/**
 * Supplies the media gallery session id passed to the gallery and flyout launches. The id is made
 * on first use and kept for the provider's life.
 */
public final class SessionIdProvider3 {
    private String sessionId;

    public final synchronized String getSessionId() {
        if (this.sessionId == null) {
            this.sessionId = UUID.randomUUID().toString();
        }
        return this.sessionId;
    }

    /** Whether a gallery session is under way: once its id has been made. */
    public final synchronized boolean isEnabled() {
        return this.sessionId != null;
    }
}
