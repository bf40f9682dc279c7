package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;

/** Turns the JSON node read under a key into the object it describes. */
public interface JsonNodeParser {
    Object parse(String key, JsonNode jsonNode);
}
