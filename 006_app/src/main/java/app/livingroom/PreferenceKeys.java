package app.livingroom;

/**
 * Where quick promotions and the camera keep their state in the shared preferences: the counts
 * that the four counter filters compare, the override of each filter type, and the new effects the
 * user has seen.
 */
public final class PreferenceKeys {
    public static final PrefKey ROOT = new PrefKey("/qp/");
    public static final PrefKey keyOne = ROOT.extend("filter_count_1/");
    public static final PrefKey keyTwo = ROOT.extend("filter_count_2/");
    public static final PrefKey keyThree = ROOT.extend("filter_count_3/");
    public static final PrefKey keyFour = ROOT.extend("filter_count_4/");
    public static final PrefKey FILTER_PREFIX = ROOT.extend("filter_override/");
    /** Under it, one key per state a cached-state filter has seen stored. */
    public static final PrefKey STATE_PREFIX = ROOT.extend("state/");
    public static final PrefKey lastSeenNewEffectsKey = InspirationPrefKeys.LAST_SEEN_NEW_EFFECTS;

    private PreferenceKeys() {
    }
}
