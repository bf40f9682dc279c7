package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The items of a reaction list's units already resolved, by unit id. */
public final class ReactionItemCache {
    public final Map<String, Object> items = new HashMap<>();
}
