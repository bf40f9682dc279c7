package app.livingroom;

import java.util.LinkedHashMap;
import java.util.Map;

/** Extra values a composer's publish attempt is logged with, by name; none until some are put. */
public final class ComposerLoggingParams {
    public final Map<String, String> values = new LinkedHashMap<>();

    public final ComposerLoggingParams put(String key, String value) {
        this.values.put(key, value);
        return this;
    }
}
