package app.livingroom;

import java.util.UUID;

/** The ids the groups tab logs its events under: the app session's and the tab visit's. */
public final class GroupsSessionTracker {
    private final String sessionId = UUID.randomUUID().toString();
    private String tabSessionId = UUID.randomUUID().toString();

    public String getSessionId() {
        return this.sessionId;
    }

    public String getTabSessionId() {
        return this.tabSessionId;
    }

    /** A new visit of the tab gets a new tab session id. */
    public void startTabSession() {
        this.tabSessionId = UUID.randomUUID().toString();
    }
}
