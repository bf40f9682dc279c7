/*
 * Parses JSON text into a Jackson tree through one ObjectMapper the instance keeps; text that is
 * not valid JSON makes readTree throw IOException.
 */
package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.IOException;

/** Reads JSON text into a tree. */
public final class JsonParserService {
    private final ObjectMapper mapper = new ObjectMapper();

    public final JsonNode readTree(String json) throws IOException {
        return this.mapper.readTree(json);
    }
}
