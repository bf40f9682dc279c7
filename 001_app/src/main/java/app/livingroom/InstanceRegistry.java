package app.livingroom;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The instances registered under each key, as descriptions. */
public final class InstanceRegistry {
    private final Map<String, Set> instancesByKey = new HashMap<>();

    /** The set of the key, made empty on first use; callers add to it. */
    public final synchronized Set getInstances(String key) {
        Set instances = this.instancesByKey.get(key);
        if (instances == null) {
            instances = new HashSet();
            this.instancesByKey.put(key, instances);
        }
        return instances;
    }
}
