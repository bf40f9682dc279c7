package app.livingroom;

/**
 * Logs the steps of creating a group for a page's members (the "vcx" panel): each event carries
 * the page, its member count and whether the members are to be added.
 */
public final class VcxHelper {
    public final AnalyticsLogger logger;
    public final String pageId;
    public final int memberCount;

    public VcxHelper(InjectorLike injector, String pageId, int memberCount) {
        this.logger = AnalyticsLogger.getInstance(injector);
        this.pageId = pageId;
        this.memberCount = memberCount;
    }

    public final void logEvent(String eventName, boolean addMembers, String extra) {
        AnalyticsEvent event = logger.newEvent(eventName);
        event.putString("page_id", pageId);
        event.putString("member_count", memberCount);
        event.putString("add_members", addMembers);
        if (extra != null) {
            event.putString("extra", extra);
        }
        logger.logEvent(event);
    }
}
