package app.livingroom;

/**
 * The log item of a loading spinner row, horizontal or vertical. The formatter sets durationMs to
 * how long the spinner was seen before it logs the item.
 */
public final class ContentLogItem extends VideoHomeLogItem {
    public final int index;
    public final int position;
    public final String sectionId;
    public final boolean isHorizontal;
    public long durationMs;

    public ContentLogItem(PlayerOrigin playerOrigin, int index, int position, String sectionId, boolean isHorizontal, boolean hasRelatedContent) {
        super(playerOrigin, hasRelatedContent);
        this.index = index;
        this.position = position;
        this.sectionId = sectionId;
        this.isHorizontal = isHorizontal;
    }

    @Override
    public final void addLogFields(AnalyticsEvent2 analyticsEvent) {
        super.addLogFields(analyticsEvent);
        analyticsEvent.putStringParam("item_type", isHorizontal ? "hscroll_spinner" : "vscroll_spinner");
        analyticsEvent.putValue("index", index);
        analyticsEvent.putValue("position", position);
        putIfSet(analyticsEvent, "section_id", sectionId);
        analyticsEvent.putValue("duration_ms", durationMs);
    }
}
