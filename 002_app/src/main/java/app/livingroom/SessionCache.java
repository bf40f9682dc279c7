package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** What an instant game session keeps while it runs, by key; a new game drops it. */
public final class SessionCache {
    public final Map<String, Object> entries = new HashMap<>();
}
