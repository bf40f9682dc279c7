package app.livingroom;

/**
 * Preference keys of the events screens.
 */
public final class EventsPrefKeys {
    public static final PrefKey2 ROOT = new PrefKey2(CacheRoot.ROOT, "events/");
    /** The surface the last event creation was saved from. */
    public static final PrefKey2 SAVED_SURFACE = new PrefKey2(ROOT, "saved_surface");

    private EventsPrefKeys() {
    }
}
