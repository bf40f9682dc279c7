package app.livingroom;

import java.util.Locale;

/**
 * Filters the friend rows by what the user typed: a row matches when its name or text starts
 * with the query or has a word that does. queryFilter is the config's filter, kept for the rows'
 * source query.
 */
public class FriendsFilterCallbacks implements FilterCallbacks {
    public String queryFilter;
    private volatile String query = "";

    @Override
    public final void onQueryChanged(String query) {
        this.query = query == null ? "" : query.trim().toLowerCase(Locale.getDefault());
    }

    @Override
    public boolean matchesQuery(SuggestionItem suggestionItem) {
        String current = this.query;
        return current.isEmpty() || startsAnyWord(suggestionItem.getDisplayName(), current) || startsAnyWord(suggestionItem.getText(), current);
    }

    private static boolean startsAnyWord(String text, String prefix) {
        if (text == null) {
            return false;
        }
        String lower = text.toLowerCase(Locale.getDefault());
        if (lower.startsWith(prefix)) {
            return true;
        }
        for (String word : lower.split("\\s+")) {
            if (word.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
