package app.livingroom;

/**
 * A funnel definition: the funnel's name, under which its steps are logged, and whether its
 * reliability stats are also kept per funnel (none of the app's funnels asks for that).
 */
public final class AnalyticsEvent4 {
    public final String funnelName;
    public final boolean hasFunnelLevel;

    public AnalyticsEvent4(String funnelName) {
        this.funnelName = funnelName;
        this.hasFunnelLevel = false;
    }

    @Override
    public String toString() {
        return this.funnelName;
    }
}
