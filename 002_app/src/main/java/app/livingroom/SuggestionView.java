package app.livingroom;

/**
 * Shows the suggestions for the word being typed: those of the dictionary when it is on, else
 * those of the predictor model, with the first as the default that a word break takes.
 */
public interface SuggestionView {
    boolean isDictionaryEnabled();

    void clear();

    void reset();

    void showEmptyState();

    void requestSuggestions(String word);

    /** The text before the word, which the next suggestions follow on from. */
    void updateContext(String context);

    boolean hasDefaultSuggestion();

    String getDefaultSuggestion();

    int getDictionaryVersion();

    int getPredictorModelVersion();

    String getCurrentLanguageCode();
}
