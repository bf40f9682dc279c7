/*
 * Keeps an entry's "d" JSON node as it is, without parsing it.
 */
package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;

public final class EntryData {
    public final JsonNode node;

    public EntryData(JsonNode node) {
        this.node = node;
    }
}
