package app.livingroom;

/** Which targeting selector an ad's audience is picked in: the places selector is the one there is. */
public enum SelectorType {
    PLACES
}
