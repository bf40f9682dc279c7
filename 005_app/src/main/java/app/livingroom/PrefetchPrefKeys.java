package app.livingroom;

/** Preference keys of the in-app browser's prefetching. */
public final class PrefetchPrefKeys {
    /** Set when the user turned link prefetching off. */
    public static final PrefKey2 PREFETCH_DISABLED = BrowserStoreKeys.ROOT_KEY.extend("prefetch_disabled");

    private PrefetchPrefKeys() {
    }
}
