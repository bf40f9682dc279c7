package app.livingroom;

/** The log item of a page row that carries no show data; its page id may be null. */
public final class PageLogItem extends VideoHomeLogItem {
    public final String pageId;

    public PageLogItem(PlayerOrigin playerOrigin, String pageId, boolean hasRelatedContent) {
        super(playerOrigin, hasRelatedContent);
        this.pageId = pageId;
    }

    @Override
    public final void addLogFields(AnalyticsEvent2 analyticsEvent) {
        super.addLogFields(analyticsEvent);
        analyticsEvent.putStringParam("item_type", "page");
        putIfSet(analyticsEvent, "page_id", pageId);
    }
}
