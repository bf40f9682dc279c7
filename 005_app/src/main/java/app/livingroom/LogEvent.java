package app.livingroom;

/**
 * A Watch log event. It writes the player origin it happened in, then the fields its own kind
 * adds; isImpression tells a view from a click or other interaction.
 */
public abstract class LogEvent {
    public final PlayerOrigin playerOrigin;
    public final boolean isImpression;

    protected LogEvent(PlayerOrigin playerOrigin, boolean isImpression) {
        this.playerOrigin = playerOrigin;
        this.isImpression = isImpression;
    }

    public abstract void addLogFields(AnalyticsEvent2 analyticsEvent);

    public void attachEvent(AnalyticsEvent2 analyticsEvent) {
        if (this.playerOrigin != null) {
            analyticsEvent.putStringParam("player_origin", this.playerOrigin.origin);
            analyticsEvent.putStringParam("player_suborigin", this.playerOrigin.subOrigin);
        }
        addLogFields(analyticsEvent);
    }
}
