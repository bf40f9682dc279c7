package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * A cache policy configured by its owner: the requests to refill the cache with, and how many hours
 * their answers stay valid. The answers of the last refill are kept by request key.
 */
public final class ConfigurableCachePolicy extends CachePolicy {
    public final Iterable requests;
    public final long maxAgeHours;
    public final Map results = new HashMap();

    public ConfigurableCachePolicy(Iterable requests, long maxAgeHours) {
        this.requests = requests;
        this.maxAgeHours = maxAgeHours;
    }
}
