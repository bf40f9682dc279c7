/*
 * Each logFailure call builds one group_moderation_upsell_failure event with action, group, member
 * and position, and logs it straight away.
 */
package app.livingroom;

/** Logs the outcome of making a group member a moderator or removing them (binding 17471). */
public final class ModerationLogger {
    public final AnalyticsLogger analyticsLogger;

    public ModerationLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public final void logFailure(String action, String groupId, String memberId, Integer position) {
        AnalyticsEvent3 event = this.analyticsLogger.newEvent("group_moderation_upsell_failure");
        event.put("action", action);
        event.put("group_id", groupId);
        event.put("member_id", memberId);
        // Position goes out as its decimal string, e.g. 3 becomes "3", and a null position stays
        // null.
        event.put("position", position == null ? null : String.valueOf(position));
        this.analyticsLogger.logEvent(event);
    }
}
