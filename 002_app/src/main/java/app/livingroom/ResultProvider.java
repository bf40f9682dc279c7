package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Picks, from a typeahead result, the items shown for the current query text. */
public interface ResultProvider {
    ImmutableList getResults(SearchEvent result, String queryText);
}
