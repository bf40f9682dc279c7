package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The open reaction surface sessions by session id, and the one the viewer is on. */
public final class ReactionSessionManager {
    private static volatile ReactionSessionManager instance;
    private final Map<String, ReactionEventSink> sessions = new HashMap<>();
    public String activeSessionId;

    public static ReactionSessionManager getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (ReactionSessionManager.class) {
                if (instance == null) {
                    instance = new ReactionSessionManager();
                }
            }
        }
        return instance;
    }

    /** The session of sessionId, begun here for a surface that has none yet. */
    public synchronized ReactionEventSink getEventSink(String sessionId) {
        ReactionEventSink session = sessions.get(sessionId);
        if (session == null) {
            session = new ReactionEventSink(sessionId, null);
            sessions.put(sessionId, session);
        }
        return session;
    }

    public synchronized ReactionEventSink getSession(String sessionId) {
        return sessions.get(sessionId);
    }

    public synchronized void removeSession(String sessionId) {
        sessions.remove(sessionId);
    }

    public synchronized void setActiveSessionId(String sessionId) {
        this.activeSessionId = sessionId;
    }
}
