package app.livingroom;

/** The log item of the end-of-feed row; its section id may be null. */
public final class PlaceholderLogItem extends VideoHomeLogItem {
    public final String sectionId;

    public PlaceholderLogItem(PlayerOrigin playerOrigin, String sectionId, boolean hasRelatedContent) {
        super(playerOrigin, hasRelatedContent);
        this.sectionId = sectionId;
    }

    @Override
    public final void addLogFields(AnalyticsEvent2 analyticsEvent) {
        super.addLogFields(analyticsEvent);
        analyticsEvent.putStringParam("item_type", "end_of_feed");
        putIfSet(analyticsEvent, "section_id", sectionId);
    }
}
