package app.livingroom;

/**
 * Where a search was opened from.
 */
public enum SearchEntryPointType {
    ENTITY_ACTION_BAR
}
