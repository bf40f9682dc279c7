package app.livingroom;

/**
 * Preference keys of the friending jewel.
 */
public final class PrefsKeys {
    /** Set when the jewel's content must come from the server on its next fetch; the fetch removes it. */
    public static final PrefKey2 FORCE_REFRESH = PrefKeyFactory.ROOT.extend("friending/jewel_force_refresh");

    private PrefsKeys() {
    }
}
