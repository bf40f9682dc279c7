package app.livingroom;

/**
 * Where a list of places came from: a search, or the user's earlier picks.
 */
public enum ListSource {
    SEARCH,
    HISTORICAL
}
