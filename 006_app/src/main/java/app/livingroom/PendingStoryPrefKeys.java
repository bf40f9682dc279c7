package app.livingroom;

/**
 * The preference keys of the pending story store.
 */
public final class PendingStoryPrefKeys {
    /** Set while the database may hold pending stories; a load that finds none clears it. */
    public static final PrefKey HAS_PENDING_STORIES = PrefKeys.ROOT.extend("composer/has_pending_stories");

    private PendingStoryPrefKeys() {
    }
}
