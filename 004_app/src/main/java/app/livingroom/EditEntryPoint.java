package app.livingroom;

/** Where a suggest-edits flow for a place was opened from. */
public enum EditEntryPoint {
    FINCH_EDIT
}
