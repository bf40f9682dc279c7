package app.livingroom;

/**
 * The funnel a game session's analytics go to: setting a key starts its funnel, updating it ends
 * the one before.
 */
public final class SessionAnalytics {
    private final ScopeSnapshot scope;
    public AnalyticsEvent4 key;

    public SessionAnalytics(ScopeSnapshot scope) {
        this.scope = scope;
    }

    public void setKey(AnalyticsEvent4 key) {
        this.key = key;
        ((FunnelLogger) ServiceLocator.get(0, 49375, this.scope)).startFunnel(key);
    }

    public void updateKey(AnalyticsEvent4 key) {
        if (this.key != null) {
            ((FunnelLogger) ServiceLocator.get(0, 49375, this.scope)).endFunnel(this.key);
        }
        setKey(key);
    }
}
