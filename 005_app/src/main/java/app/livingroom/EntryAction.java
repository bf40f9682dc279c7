/*
 * Reads an entry action's type from "t" (null if absent) and its position from "pi" (0 if absent).
 */
package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;

public final class EntryAction {
    public final String type;
    public final int position;

    public EntryAction(JsonNode node) {
        this.type = JsonNodeUtil.getString(node, "t", null);
        this.position = JsonNodeUtil.getInt(node, "pi", 0);
    }
}
