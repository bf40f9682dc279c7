package app.livingroom;

/**
 * Whose name was picked for a tag.
 */
public enum NamePickerSource {
    USER,
    PAGE,
    UNKNOWN
}
