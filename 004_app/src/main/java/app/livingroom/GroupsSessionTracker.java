package app.livingroom;

import java.util.UUID;

/**
 * The ids of the viewer's visit (service 33291): the app session's and the current tab visit's,
 * which the groups tab logs its events under.
 */
public final class GroupsSessionTracker {
    private final String sessionId = UUID.randomUUID().toString();
    private String tabSessionId = UUID.randomUUID().toString();

    public String getSessionId() {
        return this.sessionId;
    }

    public String getTabSessionId() {
        return this.tabSessionId;
    }

    /** The visit's ids, the app session's and the tab visit's, as one string. */
    public String getVisitationIds() {
        return this.sessionId + ":" + this.tabSessionId;
    }

    /** A new visit of the tab gets a new tab session id. */
    public void startTabSession() {
        this.tabSessionId = UUID.randomUUID().toString();
    }
}
