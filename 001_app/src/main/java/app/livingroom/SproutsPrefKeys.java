package app.livingroom;

/**
 * The keys of the composer's inline sprouts settings section.
 */
public final class SproutsPrefKeys {
    /** The last inline sprouts ranking, as JSON. */
    public static final String RANKING_INFO = "ranking_info";

    private SproutsPrefKeys() {
    }
}
