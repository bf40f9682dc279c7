package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Which up-next stories the viewer has seen, by story id. */
public class SeenStateRepository {
    public final Map<String, Boolean> cache = new ConcurrentHashMap<>();
}
