package app.livingroom;

/**
 * Exposes its AnalyticsUtils so the fragment logs through it directly.
 */
public final class CampaignLogger {
    public final AnalyticsUtils logger;
    public final InjectorContext injector;

    public CampaignLogger(InjectorContext injectorContext) {
        this.logger = new AnalyticsUtils(injectorContext);
        this.injector = injectorContext;
    }

    /** Records that a campaign was entered: from which source, directly from where, and any extra. */
    public void logEntry(String campaignId, String source, String directSource, String extra) {
        java.util.Map<String, Object> extras = new java.util.LinkedHashMap<>();
        extras.put("source", source);
        extras.put("direct_source", directSource);
        extras.put("extra", extra);
        logger.logAction(ActionLog.newBuilder()
                .setEventName("campaign_entry")
                .setObjectId(campaignId)
                .setExtras(extras)
                .build());
    }

    /**
     * Records an action on a campaign item: the item's id and content type, where it was acted on
     * (surface and mechanism), and its position in a list, -1 when it is not in one.
     */
    public void logEvent(String objectId, Integer contentType, String surface, String mechanism, int position) {
        java.util.Map<String, Object> extras = new java.util.LinkedHashMap<>();
        extras.put("content_type", contentType);
        extras.put("position", position);
        logger.logAction(ActionLog.newBuilder()
                .setEventName("campaign_item_action")
                .setObjectId(objectId)
                .setSurface(surface)
                .setMechanism(mechanism)
                .setExtras(extras)
                .build());
    }
}
