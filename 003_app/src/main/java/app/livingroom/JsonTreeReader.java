package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

/**
 * The app's JSON mapper, which also reads JSON text into a tree.
 */
public class JsonTreeReader extends JsonMapper {
    /**
     * The tree of json; text that is not JSON throws.
     */
    public final JsonNode parse(String json) throws IOException {
        return readTree(json);
    }
}
