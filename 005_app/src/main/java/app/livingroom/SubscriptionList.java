/*
 * Parses the "vd" array of a JSON node into SubscriptionEntry objects, one per element, in array
 * order.
 */
package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SubscriptionList {
    public List entries;

    public SubscriptionList(JsonNode node) {
        JsonNode array = node.get("vd");
        // If "vd" is missing or is not an array, entries stays null, and UnifiedSubscriptionTask
        // treats that the same as an empty list.
        if (array != null && array.isArray()) {
            ArrayList entries = new ArrayList(array.size());
            Iterator it = array.iterator();
            while (it.hasNext()) {
                entries.add(new SubscriptionEntry((JsonNode) it.next()));
            }
            this.entries = entries;
        }
    }
}
