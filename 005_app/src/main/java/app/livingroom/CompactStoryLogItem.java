/*
 * Holds one compact story row's fields and writes them into an analytics event after the base log
 * item's own fields.
 */
package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;

/** The log item of a compact story row: its title, tracking node and index. */
public final class CompactStoryLogItem extends VideoHomeLogItem {
    public final String title;
    public final JsonNode storyNode;
    public final int index;

    public CompactStoryLogItem(PlayerOrigin playerOrigin, String title, JsonNode storyNode, int index, boolean hasRelatedContent) {
        super(playerOrigin, hasRelatedContent);
        this.title = title;
        this.storyNode = storyNode;
        this.index = index;
    }

    @Override
    public final void addLogFields(AnalyticsEvent2 analyticsEvent) {
        super.addLogFields(analyticsEvent);
        analyticsEvent.putStringParam("item_type", "compact_story");
        putIfSet(analyticsEvent, "title", title);
        // The story node is logged as its JSON text; a null node is passed on as null instead of
        // being dereferenced.
        putIfSet(analyticsEvent, "tracking", storyNode == null ? null : storyNode.toString());
        // The index is written on every call, while title and tracking go through putIfSet.
        analyticsEvent.putValue("index", index);
    }
}
