package app.livingroom;

/** Hears a token (a friend, a group) added in a typeahead, at its position. */
public interface TokenAddListener {
    void onTokenAdded(SuggestionItem suggestionItem, int position);
}
