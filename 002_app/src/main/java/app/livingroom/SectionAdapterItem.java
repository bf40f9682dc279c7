package app.livingroom;

import java.util.Locale;

/**
 * Matches targeting suggestions against the typed query: an item matches when its display name
 * contains the query, ignoring case.
 */
public final class SectionAdapterItem implements FilterCallbacks {
    private String query = "";

    @Override
    public final void onQueryChanged(String query) {
        this.query = query.trim().toLowerCase(Locale.getDefault());
    }

    @Override
    public final boolean matchesQuery(SuggestionItem suggestionItem) {
        String name = suggestionItem.getDisplayName();
        return name != null && name.toLowerCase(Locale.getDefault()).contains(this.query);
    }
}
