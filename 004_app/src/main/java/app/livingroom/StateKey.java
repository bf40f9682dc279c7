package app.livingroom;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The state of the news compass session that every surface fragment shares: its id and entry
 * point, whether a surface is refreshing or the session is closed, and an entry point waiting to
 * be applied. Opening a closed session starts a new one with a new id.
 */
public final class StateKey {
    public static final StateKey DEFAULT = new StateKey();

    public final AtomicBoolean refreshing = new AtomicBoolean(false);
    public final AtomicBoolean closed = new AtomicBoolean(true);
    public final AtomicReference pendingEntryPoint = new AtomicReference();
    private volatile String sessionId;
    private volatile String entryPoint;

    public synchronized String getSessionId() {
        if (sessionId == null || closed.get()) {
            sessionId = UUID.randomUUID().toString();
        }
        return sessionId;
    }

    public String getEntryPoint() {
        return entryPoint;
    }

    public void setEntryPoint(String entryPoint) {
        this.entryPoint = entryPoint;
    }
}
