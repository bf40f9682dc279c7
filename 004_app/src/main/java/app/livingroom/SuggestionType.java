package app.livingroom;

/**
 * What a typeahead suggestion stands for.
 */
public enum SuggestionType {
    USER,
    GROUP
}
