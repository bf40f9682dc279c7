package app.livingroom;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.Map;

/**
 * An event of the inspiration camera, made by InspirationLogger2 with the composer session's
 * values already in it.
 */
public class InspirationEvent extends AnalyticsEvent2 {
    public InspirationEvent(String name) {
        super(name);
    }

    /** The name and values as one JSON object, for fields that carry a whole event as text. */
    public String toJsonString() {
        ObjectNode node = JsonNodeFactory.instance.objectNode();
        node.put("name", name);
        for (Map.Entry<String, Object> entry : extras.entrySet()) {
            Object value = entry.getValue();
            node.put(entry.getKey(), value == null ? null : value.toString());
        }
        return node.toString();
    }
}
