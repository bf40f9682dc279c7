/*
 * A single shared ResultProvider that returns a result's item list unchanged.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Shows every item of a result. */
public final class DefaultResultProvider implements ResultProvider {
    public static final DefaultResultProvider INSTANCE = new DefaultResultProvider();

    private DefaultResultProvider() {
    }

    @Override
    public final ImmutableList getResults(SearchEvent result, String queryText) {
        // queryText is not read, so every query gets back this same list object, neither filtered
        // nor copied.
        return result.results.items;
    }
}
