package app.livingroom;

import com.facebook.composer.publish.common.PendingStory;

import java.util.HashMap;
import java.util.Map;

/** The open reaction surface sessions by session id, and the one the viewer is on. */
public final class ReactionSessionManager {
    private static volatile ReactionSessionManager instance;
    private final Map<String, ReactionEventSink> sessions = new HashMap<>();
    public String activeSessionId;
    /** The story posted while a session's tab was away, by session key, for the tab to show when it comes back. */
    public final Map<String, PendingStory> pendingStoryStore = new HashMap<>();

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

    /** Keeps session under its key, in place of one before. */
    public synchronized void addSession(ReactionEventSink session) {
        sessions.put(session.sessionKey, session);
    }
}
