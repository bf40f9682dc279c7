package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The session of the targeted tab the app is in: its id, the entry point and parent session it
 * was opened with, the referrer, and the hash of the last intent seen, with whether a launch
 * through a URI was already consumed. One state for the whole app.
 */
public final class TabSessionState {
    public static final TabSessionState INSTANCE = new TabSessionState();

    public final AtomicReference intentHash = new AtomicReference();
    public final AtomicReference sessionId = new AtomicReference();
    public final AtomicReference entryPoint = new AtomicReference();
    public final AtomicReference parentSessionId = new AtomicReference();
    public final AtomicReference referrer = new AtomicReference();
    public final AtomicBoolean hasConsumedUriLaunch = new AtomicBoolean();

    private TabSessionState() {
    }
}
