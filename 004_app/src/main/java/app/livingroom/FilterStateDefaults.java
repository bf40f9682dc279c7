/*
 * Builds one shared default FilterState at class load: disabled, pageSize 4, maxCount 1, and the
 * rest as the FilterState constructor leaves them.
 */
package app.livingroom;

public final class FilterStateDefaults {
    /**
     * The fields of this single instance are public and mutable, so any write to them is seen by
     * every reader.
     */
    public static final FilterState DEFAULT_STATE;
    public static final char WILDCARD = '*';

    static {
        FilterState state = new FilterState();
        state.enabled = false;
        state.pageSize = 4;
        state.maxCount = 1;
        DEFAULT_STATE = state;
    }
}
