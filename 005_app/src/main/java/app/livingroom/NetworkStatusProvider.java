package app.livingroom;

/**
 * Keeps the video session that network traces are logged for; null while no session plays.
 */
public class NetworkStatusProvider {
    private volatile String sessionId;

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
