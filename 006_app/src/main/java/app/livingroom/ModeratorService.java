package app.livingroom;

/** Logs the moderator upsell of a group (binding 17421): each member row seen in full. */
public final class ModeratorService {
    public final AnalyticsLogger analyticsLogger;

    public ModeratorService(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public final void logImpression(String groupId, String memberId) {
        AnalyticsEvent3 event = this.analyticsLogger.newEvent("group_moderation_upsell_member_impression");
        event.put("group_id", groupId);
        event.put("member_id", memberId);
        this.analyticsLogger.logEvent(event);
    }
}
