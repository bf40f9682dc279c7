package app.livingroom;

import java.util.List;

/**
 * Decides which typeahead suggestions a token picker shows, and in what order.
 */
public interface TokenFilter {
    GroupTokenFetcherInterface getSource();

    void loadMatches(String query);

    List sortTokens(List tokens);

    boolean isSelected(SuggestionItem tokenSuggestion);

    boolean matchesFilter(SuggestionItem tokenSuggestion);
}
