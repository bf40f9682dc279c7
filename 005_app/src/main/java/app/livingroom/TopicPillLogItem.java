/*
 * Builds a pills row's log item and writes it into an analytics event: the parent's fields first,
 * then the item type, the two positions and the optional strings.
 */
package app.livingroom;

/** The log item of a pills row: the topic type, where the row sits, its title and the pill type. */
public final class TopicPillLogItem extends VideoHomeLogItem {
    public final String topicType;
    public final int index;
    public final int position;
    public final String title;
    public final String pillType;
    public final String pillId;

    public TopicPillLogItem(PlayerOrigin playerOrigin, String topicType, int index, int position, String title, String pillType, String pillId, boolean hasRelatedContent) {
        super(playerOrigin, hasRelatedContent);
        this.topicType = topicType;
        this.index = index;
        this.position = position;
        this.title = title;
        this.pillType = pillType;
        this.pillId = pillId;
    }

    @Override
    public final void addLogFields(AnalyticsEvent2 analyticsEvent) {
        super.addLogFields(analyticsEvent);
        // Fixed value marking every event from this item as a pill row.
        analyticsEvent.putStringParam("item_type", "topic_pill");
        putIfSet(analyticsEvent, "topic_type", topicType);
        // The int positions are written unconditionally, 0 included, while the string fields go
        // through putIfSet.
        analyticsEvent.putValue("index", index);
        analyticsEvent.putValue("position", position);
        putIfSet(analyticsEvent, "title", title);
        putIfSet(analyticsEvent, "pill_type", pillType);
        putIfSet(analyticsEvent, "pill_id", pillId);
    }
}
