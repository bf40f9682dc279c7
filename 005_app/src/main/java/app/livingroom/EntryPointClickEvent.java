/*
 * Records a click on a Watch entry point as a log event. The constructor passes the player origin
 * to the superclass and stores three target values, and addLogFields, or its alias addTo, writes
 * those values onto an analytics event as string parameters.
 */
package app.livingroom;

public final class EntryPointClickEvent extends LogEvent {
    private final Integer clickTargetId;
    private final String eventTarget;
    private final String eventTargetInfo;

    public EntryPointClickEvent(PlayerOrigin playerOrigin, Integer clickTargetId, String eventTarget, String eventTargetInfo) {
        super(playerOrigin, false);
        this.clickTargetId = clickTargetId;
        this.eventTarget = eventTarget;
        this.eventTargetInfo = eventTargetInfo;
    }

    @Override
    public final void addLogFields(AnalyticsEvent2 analyticsEvent) {
        // The Integer target id is converted to a string before it is written, because every field
        // goes in as a string parameter.
        analyticsEvent.putStringParam("click_target", NumberUtil.toStringOrNull(this.clickTargetId));
        analyticsEvent.putStringParam("event_target", this.eventTarget);
        analyticsEvent.putStringParam("event_target_info", this.eventTargetInfo);
    }

    public final void addTo(AnalyticsEvent2 analyticsEvent) {
        addLogFields(analyticsEvent);
    }
}
