/*
 * Lets a filter test each suggestion against the query and hear of query changes.
 */
package app.livingroom;

public interface FilterCallbacks {
    boolean matchesQuery(SuggestionItem suggestionItem);

    void onQueryChanged(String query);
}
