package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The outcome of loading a transliteration model, handed from the loading thread to the
 * controller's handler.
 */
public final class TransliterationResult {
    /** The text the suggestions are for, and the suggestions, best first. */
    public final String query;
    public final ImmutableList<String> suggestions;

    public TransliterationResult() {
        this(null, ImmutableList.<String>of());
    }

    public TransliterationResult(String query, ImmutableList<String> suggestions) {
        this.query = query;
        this.suggestions = suggestions;
    }
}
