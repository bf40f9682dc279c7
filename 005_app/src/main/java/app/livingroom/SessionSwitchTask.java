package app.livingroom;

import java.util.concurrent.Callable;

/** Builds, off the main thread, the payload that switches the TV to a session. */
public final class SessionSwitchTask implements Callable<String> {
    public final DialSessionManager sessionManager;
    public final DialSession session;
    public final String sessionId;

    public SessionSwitchTask(DialSessionManager sessionManager, DialSession session, String sessionId) {
        this.sessionManager = sessionManager;
        this.session = session;
        this.sessionId = sessionId;
    }

    @Override
    public final String call() {
        return this.sessionManager.buildSwitchPayload(this.session, this.sessionId);
    }
}
