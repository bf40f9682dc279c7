package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * The values an edge's invalidation log carries, by the key each goes under.
 */
public final class ParamBuilder {
    public final Map<Integer, Object> params = new HashMap<>();

    public ParamBuilder put(Integer key, Object value) {
        this.params.put(key, value);
        return this;
    }
}
