package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The JSON data of the page the compass surface shows, which its logs carry; none until the page
 * gives it.
 */
public final class JsonProvider {
    private static final JsonProvider INSTANCE = new JsonProvider();

    public volatile JsonNode pageData;

    public static JsonProvider getInstance(InjectorLike injector) {
        return INSTANCE;
    }

    public JsonNode get() {
        return this.pageData;
    }
}
