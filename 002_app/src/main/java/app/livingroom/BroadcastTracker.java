package app.livingroom;

public class BroadcastTracker {
    public AnalyticsLogger reporter;
    public BroadcastAnalyticsLogger session;

}
