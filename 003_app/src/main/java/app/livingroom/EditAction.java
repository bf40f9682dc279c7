package app.livingroom;

/**
 * What a user may do about a wrong place in the picker.
 */
public enum EditAction {
    FLAG,
    REPORT_DUPLICATES,
    SUGGEST_EDITS
}
