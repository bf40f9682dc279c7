package app.livingroom;

/**
 * Remembers the first unit the feed showed this session (binding 33834), by the hash of its cache
 * id, so later traces can name it.
 */
public final class FirstUnitTracker {
    public String cacheIdHash;

    public FirstUnitTracker() {
    }

    public FirstUnitTracker(InjectorLike injector) {
    }
}
