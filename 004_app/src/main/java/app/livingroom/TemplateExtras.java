package app.livingroom;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Values the host hands to native templates beside their model, by the name of the template
 * state each one sets.
 */
public final class TemplateExtras {
    public final Map<String, Object> values;

    public TemplateExtras(Map<String, Object> values) {
        this.values = values == null ? Collections.<String, Object>emptyMap() : Collections.unmodifiableMap(new HashMap<>(values));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TemplateExtras && this.values.equals(((TemplateExtras) other).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }
}
