package app.livingroom;

/** The reaction education's preference keys, under the "reactions_education/" prefix. */
public final class ReactionEducationPrefKeys {
    public static final PrefKey2 PREFIX = CacheRoot.ROOT.extend("reactions_education/");
    /** When the education was last shown, in ms. */
    public static final PrefKey2 LAST_SHOWN_TIME = PREFIX.extend("last_shown_time");
    /** Whether a like shows the interstitial tooltip in place of the reactions nux. */
    public static final PrefKey2 USE_INTERSTITIAL_TOOLTIP = PREFIX.extend("use_interstitial_tooltip");
}
