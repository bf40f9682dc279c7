package app.livingroom;

/** Which surface a search session was started from; parcelled by its serialized form. */
public enum SearchSessionSource {
    UNKNOWN,
    TYPEAHEAD,
    ENTITY,
    DEEPLINK
}
