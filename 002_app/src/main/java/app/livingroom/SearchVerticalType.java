package app.livingroom;

/**
 * The kind of results a search is limited to. Code keys on the ordinals, so the order stays.
 */
public enum SearchVerticalType {
    ENTITY,
    USERS,
    PAGES,
    GROUPS,
    EVENTS,
    PLACES,
    VIDEOS
}
