package app.livingroom;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The factories of the session items, by type name, and the items already made, by item id.
 */
public final class FreddieItemRegistry {
    public final Set itemFactories = new LinkedHashSet();
    public final Map itemCache = new HashMap();
}
