package app.livingroom;

/** Makes the log item of a pills row. */
public final class PillsLogItemFactory {
    private PillsLogItemFactory() {
    }

    /** A topic pill item of pill type "topic" at the row's position, with no index (-1). */
    public static VideoHomeLogItem create(PlayerOrigin playerOrigin, boolean hasRelatedContent, PillsLogSource source) {
        return new TopicPillLogItem(playerOrigin, source.getTopicType(), -1, source.getPosition(), source.getTitle(), "topic", "", hasRelatedContent);
    }
}
