package app.livingroom;

import java.util.Locale;

/**
 * Matches invite rows against the typed text: a user matches when a word of the name or the
 * display text starts with the query, ignoring case.
 */
public final class InviteFilterCallbacks implements FilterCallbacks {
    private volatile String query = "";

    public static InviteFilterCallbacks getInstance(InjectorLike injector) {
        return new InviteFilterCallbacks();
    }

    @Override
    public final void onQueryChanged(String query) {
        this.query = query.trim().toLowerCase(Locale.getDefault());
    }

    @Override
    public final boolean matchesQuery(SuggestionItem suggestionItem) {
        String current = this.query;
        if (current.isEmpty()) {
            return true;
        }
        return startsAnyWord(suggestionItem.getDisplayName(), current) || startsAnyWord(suggestionItem.getText(), current);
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
