package app.livingroom;

import java.util.Map;
import java.util.function.BiConsumer;

/** Copies every entry it is given into its map. */
public final class MapCollector implements BiConsumer<String, String> {
    private final Map<String, String> target;

    public MapCollector(Map<String, String> target) {
        this.target = target;
    }

    @Override
    public void accept(String key, String value) {
        this.target.put(key, value);
    }
}
