package app.livingroom;

import java.util.List;

/**
 * What a token typeahead asks of its source: the fetcher behind it, the tokens for the text
 * typed, and whether a suggestion is already invited or may be picked.
 */
public interface TokenDataSource {
    GroupTokenFetcherInterface getTokenDataSource();

    boolean isAlreadyInvited(SuggestionItem suggestionItem);

    boolean isSelectable(SuggestionItem suggestionItem);

    void setSearchText(String searchText);

    List getTokens(List selectedTokens);
}
