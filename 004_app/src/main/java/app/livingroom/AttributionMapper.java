/*
 * Builds a new map from the given map plus an "attribution_id" entry, leaving the input map
 * unchanged.
 */
package app.livingroom;

import android.util.ArrayMap;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

public final class AttributionMapper {
    public static Map A00(JsonNode jsonNode, Map map) {
        Map arrayMap = new ArrayMap();
        arrayMap.putAll(map);
        // A null node gives an empty string, otherwise the node's JSON text; an existing
        // "attribution_id" entry in the input is overwritten.
        arrayMap.put("attribution_id", jsonNode == null ? "" : jsonNode.toString());
        return arrayMap;
    }
}
