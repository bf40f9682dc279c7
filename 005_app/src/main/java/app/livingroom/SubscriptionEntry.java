/*
 * Parses one subscription entry from JSON. The ids come from "vi" and "si", each defaulting to
 * "-", and the "d" and "a" nodes are optional.
 */
package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;

public final class SubscriptionEntry {
    public final String videoId;
    public final String sessionId;
    public EntryData data;
    public EntryAction action;

    public SubscriptionEntry(JsonNode node) {
        this.videoId = JsonNodeUtil.getString(node, "vi", "-");
        this.sessionId = JsonNodeUtil.getString(node, "si", "-");
        JsonNode dataNode = node.get("d");
        if (dataNode != null) {
            this.data = new EntryData(dataNode);
        }
        // An absent "a" leaves action null, and UnifiedSubscriptionTask then skips its action step
        // for this entry.
        JsonNode actionNode = node.get("a");
        if (actionNode != null) {
            this.action = new EntryAction(actionNode);
        }
    }
}
