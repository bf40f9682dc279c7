package app.livingroom;

/**
 * The log item of one Watch row: it writes the row's fields onto the impression and duration
 * events of the row. Every item says whether the feed had related video content.
 */
public abstract class VideoHomeLogItem extends LogEvent {
    public final boolean hasRelatedContent;

    protected VideoHomeLogItem(PlayerOrigin playerOrigin, boolean hasRelatedContent) {
        super(playerOrigin, true);
        this.hasRelatedContent = hasRelatedContent;
    }

    @Override
    public void addLogFields(AnalyticsEvent2 analyticsEvent) {
        analyticsEvent.putFlag("has_related_content", this.hasRelatedContent);
    }

    /** Puts value under key when it is not null. */
    protected static void putIfSet(AnalyticsEvent2 analyticsEvent, String key, Object value) {
        if (value != null) {
            analyticsEvent.putValue(key, value);
        }
    }
}
