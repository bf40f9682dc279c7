/*
 * Wraps one AnalyticsEvent created from the logger at construction. addParam and addExtraParam
 * return this so calls can chain, and nothing is sent until log().
 */
package app.livingroom;

/**
 * One event of the ticket purchase flow, filled by field number and then logged.
 */
public final class TicketLogEvent {
    private final AnalyticsLogger logger;
    private final AnalyticsEvent event;

    public TicketLogEvent(AnalyticsLogger logger, String action, String eventId, String flowId) {
        this.logger = logger;
        this.event = logger.newEvent(action);
        this.event.put("event_id", eventId);
        this.event.put("flow_id", flowId);
    }

    public final TicketLogEvent addParam(int field, String value) {
        // Numeric fields become string keys. Field 7 is stored under "7", while addExtraParam
        // stores field 7 under "extra_7", so the two kinds never clash.
        this.event.put(String.valueOf(field), value);
        return this;
    }

    public final TicketLogEvent addExtraParam(int field, int value) {
        this.event.put("extra_" + field, value);
        return this;
    }

    public final void log() {
        this.logger.logEvent(this.event);
    }
}
