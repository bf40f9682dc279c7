package app.livingroom;

/**
 * How a typeahead result matched the query text: EXACT 0, PREFIX 1, SUBSTRING 2, FUZZY 3, or NONE.
 * Each name is its own value, compared by identity.
 */
public final class MatchType {
    public static final Integer EXACT = Integer.valueOf(0);
    public static final Integer PREFIX = Integer.valueOf(1);
    public static final Integer SUBSTRING = Integer.valueOf(2);
    public static final Integer FUZZY = Integer.valueOf(3);
    public static final Integer NONE = Integer.valueOf(4);

    private MatchType() {
    }
}
